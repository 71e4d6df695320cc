package app.message;

import org.slf4j.helpers.SubstituteLogger;

/**
 * Holds a logger and an argument array; both are null until assigned.
 */
public final class FormattedMessage {

    public SubstituteLogger logger;
    /**
     * Array of arguments (may be null)
     */
    public Object[] arguments;

    public FormattedMessage() {
    }

    public FormattedMessage(int variant) {
    }
}
