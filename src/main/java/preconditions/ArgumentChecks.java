package preconditions;

/** Argument checks. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** Throws NullPointerException when value is null; else gives it back. */
    public static Object requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
