/*
 * Joins five values into one log string.
 */
package profiles;

/** Log text building. */
public final class LogUtils {
    private LogUtils() {
    }

    /**
     * Example: concat("w=", 1920, ", h=", 1080, "") gives "w=1920, h=1080".
     */
    public static String concat(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }
}
