/*
 * Immutable value pairing an f1_2 payload with a millisecond timestamp, a sequence number and an
 * enabled flag; it holds no logic of its own.
 */
package app.consent;

public final class TimedEvent {
    public final long timestampMillis;
    public final long sequence;
    public final boolean enabled;
    public final com.google.android.gms.internal.measurement.f1_2 payload;

    public TimedEvent(long timestampMillis, long sequence, boolean enabled, com.google.android.gms.internal.measurement.f1_2 payload) {
        this.timestampMillis = timestampMillis;
        this.sequence = sequence;
        this.enabled = enabled;
        this.payload = payload;
    }
}
