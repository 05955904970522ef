package inject;

/** The null check on a value a provider method returns. */
public final class ProvidesChecks {
    private ProvidesChecks() {
    }

    /** Throws NullPointerException when a provider method returned null. */
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
