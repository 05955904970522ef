/*
 * Holds a constant zero and, on class load, looks up a logger named after this class without
 * keeping it.
 */
package app.account.ui;

import java.util.logging.Logger;

public abstract class LoggingDefaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Logger.getLogger(LoggingDefaults.class.getName());
    }
}
