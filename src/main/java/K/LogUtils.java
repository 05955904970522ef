package K;

import java.util.List;

/** Hash and text helpers of generated equals/hashCode/toString code, under their renamed names. */
public final class LogUtils {
    private LogUtils() {
    }

    /** (hash + the list's hash) * factor. */
    public static int combineList(List list, int hash, int factor) {
        return (hash + list.hashCode()) * factor;
    }

    /** prefix + value + suffix, as toString builds it. */
    public static String concatWithObject(String prefix, String suffix, Object value) {
        return prefix + value + suffix;
    }

    /** Appends value and the closing character to builder and gives the text. */
    public static String appendLast(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
