package text;

/**
 * String building for data classes' toString and messages.
 */
public final class LogUtils {
    private LogUtils() {
    }

    /** A builder holding prefix, value and next, to go on with. */
    public static StringBuilder builderWithLong(long value, String prefix, String next) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(next);
        return sb;
    }

    /** A builder holding prefix, value and next, to go on with. */
    public static StringBuilder startBuilder(long value, String prefix, String next) {
        return builderWithLong(value, prefix, next);
    }

    public static String finishWithLong(StringBuilder sb, long value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String concatInts(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}
