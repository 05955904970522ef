package validation;

/** Argument checks. */
public final class Requirements {
    private Requirements() {
    }

    /** Throws NullPointerException with message when value is null; gives value back otherwise. */
    public static <T> T ensurePresent(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
