/*
 * Value object carrying one delay in milliseconds. It is compared, hashed and printed by that
 * delay alone, so two instances built with 500 are equal and share a hash.
 */
package app.session4;

public final class ConfigureShortBreak extends RecordingHelper {
    public final long delayMs;

    public ConfigureShortBreak(long delayMs) {
        this.delayMs = delayMs;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ConfigureShortBreak) && this.delayMs == ((ConfigureShortBreak) obj).delayMs;
    }

    public int hashCode() {
        return Long.hashCode(this.delayMs);
    }

    public String toString() {
        return "ConfigureShortBreak(delayMs=" + this.delayMs + ')';
    }
}
