/*
 * Converts seconds to whole milliseconds, truncating toward zero: 2.5 gives 2500, 1.9999 gives
 * 1999, and results past the int range clamp to its limits.
 */
package app.prirenix;

public final class TimeUtils {
    public static int toMillis(double d) {
        return (int) (d * 1000);
    }
}
