/*
 * Immutable summary of one session: duration, interaction count, crash flag, and sets of events
 * and screens. Equality compares all five values, and toString prints under the label
 * SessionContext.
 */
package app.session4;

import java.util.Set;

public final class SessionStats {
    /**
     * Declared as Object, but the constructor only accepts a Set, so events and screens always
     * hold Sets.
     */
    public final Object events;
    public final int duration;
    public final int interactionCount;
    public final boolean isCrashed;
    public final Object screens;

    /**
     * Argument order is duration, interaction count, crash flag, events, screens.
     */
    public SessionStats(int i2, int i3, boolean z2, Set set, Set set2) {
        this.duration = i2;
        this.interactionCount = i3;
        this.isCrashed = z2;
        this.events = set;
        this.screens = set2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionStats)) {
            return false;
        }
        SessionStats sessionStats = (SessionStats) obj;
        // events and screens use Set equality, so element order does not matter; both must be
        // non-null.
        return this.duration == sessionStats.duration && this.interactionCount == sessionStats.interactionCount && this.isCrashed == sessionStats.isCrashed && this.events.equals(sessionStats.events) && this.screens.equals(sessionStats.screens);
    }

    @Override
    public final int hashCode() {
        // The numeric fields and the crash flag are combined first through SessionUtils helpers,
        // then the hashes of events and screens are added.
        return this.screens.hashCode() + ((this.events.hashCode() + SessionUtils.encodeFlag(SessionUtils.encodeIntValue(this.interactionCount, Integer.hashCode(this.duration) * 31), this.isCrashed)) * 31);
    }

    @Override
    public final String toString() {
        return "SessionContext(duration=" + this.duration + ", interactionCount=" + this.interactionCount + ", isCrashed=" + this.isCrashed + ", events=" + this.events + ", screens=" + this.screens + ")";
    }
}
