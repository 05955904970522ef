package app.account.ui;

public abstract class Utf8Checks {
    // UTF-8 continuation bytes are 0x80..0xBF, which as signed bytes are -128..-65.
    public static boolean isNotContinuationByte(byte value) {
        // Strict > because -65 (0xBF) is itself a continuation byte.
        return value > -65;
    }
}
