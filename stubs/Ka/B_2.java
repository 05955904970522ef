// Stand-in for Google Play services internals under their renamed names (not the library's own code).
package Ka;

/** Argument and state checks. */
public final class B_2 {
    private B_2() {
    }

    /** Throws when text is null or empty; gives text. */
    public static String d(String text) {
        if (text == null || text.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return text;
    }

    /** Throws when reference is null; gives reference. */
    public static <T> T g(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /** Throws when expression is false. */
    public static void j(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
