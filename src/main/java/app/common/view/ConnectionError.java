package app.common.view;

/**
 * This class has no id fields. Every instance is equal, the hash is always 0, and the text reports
 * both ids as 0.
 */
public final class ConnectionError extends ContentError {
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ConnectionError) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(0) * 31;
        return Integer.hashCode(0) + result;
    }

    @Override
    public final String toString() {
        return "ConnectionError(iconResId=0, messageResId=0)";
    }
}
