/*
 * Immutable record of one screen-tagging decision: the screen name and tagger, an activity id, a
 * wall-clock epoch, the time relative to session start, and manual and fragment flags. Two
 * decisions are equal only when all seven fields match.
 */
package app.session4;

/**
 * Decision for screen tagging.
 */
public final class ScreenTagDecision {
    public final String screenName;
    public final String tagger;
    public final int activityId;
    public final long epoch;
    public final boolean isManual;
    public final boolean isFragment;
    public final long sessionRelativeTimeMs;

    public ScreenTagDecision(
            String screenName,
            String tagger,
            int activityId,
            long epoch,
            boolean isManual,
            boolean isFragment,
            long sessionRelativeTimeMs
    ) {
        this.screenName = screenName;
        this.tagger = tagger;
        this.activityId = activityId;
        this.epoch = epoch;
        this.isManual = isManual;
        this.isFragment = isFragment;
        this.sessionRelativeTimeMs = sessionRelativeTimeMs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScreenTagDecision)) return false;
        ScreenTagDecision other = (ScreenTagDecision) o;
        // The strings go through Ul.l.a and the primitives are compared directly. The first
        // mismatch returns false.
        if (!Ul.l.a(screenName, other.screenName)) return false;
        if (!Ul.l.a(tagger, other.tagger)) return false;
        if (activityId != other.activityId) return false;
        if (epoch != other.epoch) return false;
        if (isManual != other.isManual) return false;
        if (isFragment != other.isFragment) return false;
        // The same screen tagged at a different session time counts as a different decision.
        return sessionRelativeTimeMs == other.sessionRelativeTimeMs;
    }

    @Override
    public int hashCode() {
        int result;
        // screenName and tagger are dereferenced here, so both must be non-null or hashCode throws
        // NullPointerException.
        result = screenName.hashCode();
        result = 31 * result + tagger.hashCode();
        result = 31 * result + Integer.hashCode(activityId);
        result = 31 * result + Long.hashCode(epoch);
        result = 31 * result + Boolean.hashCode(isManual);
        result = 31 * result + Boolean.hashCode(isFragment);
        result = 31 * result + Long.hashCode(sessionRelativeTimeMs);
        return result;
    }

    @Override
    public String toString() {
        return "ScreenTagDecision(screenName=" + screenName +
                ", tagger=" + tagger +
                ", activityId=" + activityId +
                ", epoch=" + epoch +
                ", isManual=" + isManual +
                ", isFragment=" + isFragment +
                ", sessionRelativeTimeMs=" + sessionRelativeTimeMs + ')';
    }
}
