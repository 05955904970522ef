package cues;

/**
 * Which cues of a track to give: those from startTime on (Long.MIN_VALUE + 1 for the whole
 * track), and with includeEarlier also those before it, after the rest.
 */
public final class RangeQuery {
    public final long startTime;
    public final boolean includeEarlier;

    public RangeQuery(long startTime, boolean includeEarlier) {
        this.startTime = startTime;
        this.includeEarlier = includeEarlier;
    }
}
