// Stand-in for Google Play services' client internals (Play services, not served), not the real library.
package clientcore;

/** Argument checks. */
public final class Arguments {
    private Arguments() {
    }

    /** The value, or NullPointerException when it is null. */
    public static <T> T checkPresent(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
