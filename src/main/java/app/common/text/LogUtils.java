package app.common.text;

/** Text helpers for toString: appends a value and a closing character, and builds the string. */
public final class LogUtils {
    private LogUtils() {
    }

    public static String appendWithSuffix(StringBuilder builder, boolean value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
