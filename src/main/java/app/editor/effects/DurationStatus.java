/*
 * Pairs a duration in milliseconds with a validity flag as an immutable value that compares and
 * hashes on both fields.
 */
package app.editor.effects;

public final class DurationStatus {

    public final long valueMs;

    public final boolean isValid;

    public DurationStatus(long valueMs, boolean isValid) {
        this.valueMs = valueMs;
        this.isValid = isValid;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DurationStatus)) {
            return false;
        }
        DurationStatus durationStatus = (DurationStatus) obj;
        return this.valueMs == durationStatus.valueMs && this.isValid == durationStatus.isValid;
    }

    public final int hashCode() {
        // Computes 31 * hash(valueMs) + hash(isValid), so equal instances hash alike;
        // Long.hashCode folds the high 32 bits of valueMs into the low ones.
        return Boolean.hashCode(this.isValid) + (Long.hashCode(this.valueMs) * 31);
    }

    public final String toString() {
        return "DurationStatus(valueMs=" + this.valueMs + ", isValid=" + this.isValid + ")";
    }
}
