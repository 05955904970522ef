/*
 * Immutable pairing of a timeline action with its enabled flag, compared as a value; withEnabled
 * derives a copy with another flag.
 */
package app.editor.effects;

public final class TimelineActionButton {

    public final TimelineEffectAction action;

    public final boolean isEnabled;

    public TimelineActionButton(TimelineEffectAction action, boolean isEnabled) {
        Ul.l.f(action, "action");
        this.action = action;
        this.isEnabled = isEnabled;
    }

    /**
     * Builds a new instance with the same action and the given flag, leaving the original
     * unchanged, as value types need.
     */
    public static TimelineActionButton withEnabled(TimelineActionButton timelineActionButton, boolean isEnabled) {
        TimelineEffectAction timelineEffectAction = timelineActionButton.action;
        Ul.l.f(timelineEffectAction, "action");
        return new TimelineActionButton(timelineEffectAction, isEnabled);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimelineActionButton)) {
            return false;
        }
        TimelineActionButton timelineActionButton = (TimelineActionButton) obj;
        return Ul.l.a(this.action, timelineActionButton.action) && this.isEnabled == timelineActionButton.isEnabled;
    }

    public final int hashCode() {
        // Computes 31 * hash(action) + hash(isEnabled), so the same action enabled and disabled
        // hash differently.
        return Boolean.hashCode(this.isEnabled) + (this.action.hashCode() * 31);
    }

    public final String toString() {
        return "TimelineEffectEditorActionButton(action=" + this.action + ", isEnabled=" + this.isEnabled + ")";
    }
}
