package Bd;

/**
 * A stand-in for Firebase Performance's metric sender (obfuscated Bd.h_2), which is not served
 * here: c takes a built metric; with no performance backend it is dropped.
 */
public final class h_2 {
    private h_2() {
    }

    public static void c(Object metric) {
    }
}
