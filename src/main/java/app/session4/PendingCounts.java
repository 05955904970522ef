/*
 * Immutable tally of pending sessions, videos and debug logs, with equality on all three counts
 * and a 31-multiplier hash.
 */
package app.session4;

public final class PendingCounts {
    public final int sessions;
    public final int videos;
    public final int debugLogs;

    public PendingCounts(int sessions, int videos, int debugLogs) {
        super();
        this.sessions = sessions;
        this.videos = videos;
        this.debugLogs = debugLogs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingCounts)) {
            return false;
        }
        PendingCounts that = (PendingCounts) other;
        if (this.sessions != that.sessions) {
            return false;
        }
        if (this.videos != that.videos) {
            return false;
        }
        return this.debugLogs == that.debugLogs;
    }

    @Override
    public final int hashCode() {
        // The sessions count seeds the hash and is multiplied by 31, videos is folded in by
        // SessionUtils.encodeIntValue, and debugLogs is added last. For example, sessions=1 passes
        // 31 on.
        int result = Integer.hashCode(this.sessions);
        result = SessionUtils.encodeIntValue(this.videos, result * 31);
        return Integer.hashCode(this.debugLogs) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PendingCounts(sessions=");
        sb.append(this.sessions);
        sb.append(", videos=");
        sb.append(this.videos);
        sb.append(", debugLogs=");
        sb.append(this.debugLogs);
        sb.append(')');
        return sb.toString();
    }
}
