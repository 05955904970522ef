package logging;

import app.common.view.AppUtils;

/** Line of a label followed by a flag; name is the value's parameter name. */
public final class FlagLog {
    private FlagLog() {
    }

    public static void log(String prefix, String name, boolean value) {
        AppUtils.logWithFlag(prefix, name, value);
    }
}
