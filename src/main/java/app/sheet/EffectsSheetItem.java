package app.sheet;

import app.crypto.SessionTrackerTask;

/** An item that takes a value for its target; kind 26 hands it to a session tracker task. */
public final class EffectsSheetItem {
    public final Object target;
    public final int kind;

    public EffectsSheetItem(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void accept(Object value) {
        ((SessionTrackerTask) target).accept(value);
    }
}
