package app.util;

/**
 * The hexadecimal digits, lower case, by value.
 */
public final class HexUtil {
    public static final char[] hexChars = "0123456789abcdef".toCharArray();

    private HexUtil() {
    }
}
