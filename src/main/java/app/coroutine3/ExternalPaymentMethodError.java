/*
 * A single shared error for external payment method failures, with a fixed code and no message.
 * All instances compare equal, and they share one constant hash, which keeps hashCode consistent
 * with equals.
 */
package app.coroutine3;

public final class ExternalPaymentMethodError extends SheetError {
    public static final ExternalPaymentMethodError instance = new ExternalPaymentMethodError();

    @Override
    public final String code() {
        return "externalPaymentMethodError";
    }

    @Override
    public final String message() {
        // Callers reading message() from this error receive null and must handle it.
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExternalPaymentMethodError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1706746466;
    }

    @Override
    public final String toString() {
        return "ExternalPaymentMethod";
    }
}
