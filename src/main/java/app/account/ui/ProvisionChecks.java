package app.account.ui;

/** The DI graph's check that a provided value is not null. */
public final class ProvisionChecks {
    private ProvisionChecks() {
    }

    public static Object requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
