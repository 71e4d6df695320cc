/*
 * Keeps a replaceable static options value next to a fixed default instance.
 */
package app.options;

import app.data.entity.CollectDao;

public abstract class OptionsHolder {
    public static CollectDao options;

    public static final CollectDao DEFAULT_OPTIONS = new CollectDao(null, 1, null, null);
}
