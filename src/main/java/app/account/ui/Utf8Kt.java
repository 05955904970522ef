/*
 * Signed bytes above -65 (0xBF) fall outside UTF-8's continuation range 0x80–0xBF.
 */
package app.account.ui;

public abstract class Utf8Kt {
    public static boolean isNotUtf8Continuation(byte value) {
        return value > (byte) (-65);
    }
}
