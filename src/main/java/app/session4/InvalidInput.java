package app.session4;

/**
 * Token-check result with no fields: all instances are equal, share one fixed hash, and print a
 * fixed blank-session-ID reason.
 */
public final class InvalidInput extends TokenCheckResult {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof InvalidInput);
    }

    @Override
    public final int hashCode() {
        return -2054335079;
    }

    @Override
    public final String toString() {
        return "InvalidInput(reason=Session ID is blank)";
    }
}
