package checkout;

/** Argument checks: a string that must not be empty, a value that must not be null. */
public final class CheckoutStateHolder {
    private CheckoutStateHolder() {
    }

    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static <T> T verify(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
