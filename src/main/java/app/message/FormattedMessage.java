package app.message;

import org.slf4j.helpers.d_2;

public final class FormattedMessage {

    public d_2 logger;
    /**
     * Array of arguments (may be null)
     */
    public Object[] arguments;

    public FormattedMessage() {
    }

    public FormattedMessage(int variant) {
    }
}
