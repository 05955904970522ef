/*
 * Outcome value holding an elapsed time and a configured delay, both in milliseconds, compared
 * field by field.
 */
package app.session4;

public final class ResumeShortBreak extends Outcome {

    public final long elapsedMs;
    public final long configuredDelayMs;

    public ResumeShortBreak(long elapsedMs, long configuredDelayMs) {
        this.elapsedMs = elapsedMs;
        this.configuredDelayMs = configuredDelayMs;
    }



    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ResumeShortBreak other)) return false;

        // Instances are equal only when both fields match. hashCode combines the same two fields
        // as 31 * hash(elapsedMs) + hash(configuredDelayMs), so equal outcomes hash alike.
        if (elapsedMs != other.elapsedMs) return false;
        return configuredDelayMs == other.configuredDelayMs;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(elapsedMs);
        result = 31 * result + Long.hashCode(configuredDelayMs);
        return result;
    }

    @Override
    public String toString() {
        return "ResumeShortBreak(" +
                "elapsedMs=" + elapsedMs + ", " +
                "configuredDelayMs=" + configuredDelayMs +
                ')';
    }
}
