package app.core2;

/**
 * One inference log entry as InferenceStatsEncoder writes it: the event's key, how many times it
 * happened and the statistics of the inference durations.
 */
public final class InferenceLogEvent {
    public final Object logEventKey;
    public final Long eventCount;
    public final Object inferenceDurationStats;

    public InferenceLogEvent(Object logEventKey, Long eventCount, Object inferenceDurationStats) {
        this.logEventKey = logEventKey;
        this.eventCount = eventCount;
        this.inferenceDurationStats = inferenceDurationStats;
    }
}
