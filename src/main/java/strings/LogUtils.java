/*
 * Builds toString text by concatenating five parts, or by finishing a builder with a boolean and a
 * closing character.
 */
package strings;

/**
 * String building for data classes' toString.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static String i(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    public static String appendAndClose(StringBuilder sb, boolean value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
