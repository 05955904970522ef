package handlers;

import app.trimmer.TrackListAdapter;

import kotlin.Unit;

/** An action run later, picked by kind. Kind 10: the track list takes clicks again. */
public final class DeferredAction implements Tl.a_2 {
    public final Object target;
    public final int kind;

    public DeferredAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            default:
                ((TrackListAdapter) this.target).showing = true;
                return Unit.INSTANCE;
        }
    }
}
