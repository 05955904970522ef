package app.interaction;

import androidx.lifecycle.O_2;

import app.editor4.EditorRequest;
import app.effects.coroutine.EffectListProcessor;

import on.m0_2;

/**
 * Holds the request and duration as passed, with no range check. job, the running interest
 * search, starts null.
 */
public final class InteractionViewModel extends EffectListProcessor {

    public m0_2 job;
    public final EditorRequest editorRequest;
    public final long durationMs;
    public final O_2 _state;

    public InteractionViewModel(EditorRequest editorRequest, long durationMs) {
        this.editorRequest = editorRequest;
        this.durationMs = durationMs;
        this._state = new O_2();
    }

    /** The interests loaded for the interest sticker, as the fragment observes them. */
    public final O_2 getState() {
        return this._state;
    }
}
