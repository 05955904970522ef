/*
 * Value event holding the time in milliseconds at which the app moved to the background. Equality,
 * Long.hashCode hashing and the text form all depend on nowMs alone, so two events with the same
 * time are equal and hash alike.
 */
package app.session4;

public final class AppMovedToBackground extends RecordingHelper {
    public final long nowMs;

    public AppMovedToBackground(long nowMs) {
        this.nowMs = nowMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppMovedToBackground)) {
            return false;
        }
        AppMovedToBackground that = (AppMovedToBackground) other;
        return this.nowMs == that.nowMs;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.nowMs);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppMovedToBackground(nowMs=");
        sb.append(this.nowMs);
        sb.append(')');
        return sb.toString();
    }
}
