/*
 * StartMode subtype with no fields. Every instance equals every other, all share one constant
 * hash, and each prints a fixed reason string.
 */
package app.session4;

public final class InternalFailure extends StartMode {

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InternalFailure)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -319545156;
    }

    public final String toString() {
        return "Internal(reason=validateAndStartVerification)";
    }
}
