package logutil;

/**
 * String building for log and error messages.
 */
public final class LogUtils {
    private LogUtils() {
    }

    /** A builder holding a then b, to go on with. */
    public static StringBuilder builder(String a, String b) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        return sb;
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}
