/*
 * Saved state for a suspended call to EffectsManager.setUndoRedoSnapshot: the fields keep the
 * call's locals across suspension, and invokeSuspend stores the resumed result, sets the top bit
 * of state and re-enters setUndoRedoSnapshot with this object, so the call picks up where it
 * stopped.
 */
package app.editor.effects;

import app.editor.effects.EffectsManager.EffectsSnapshot;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class EffectsLoadContinuation extends ContinuationImpl {
    public EffectsManager source;
    public EffectsSnapshot loader;
    public Iterable items;
    public Iterator itemIterator;
    public Object result;
    public int state;

    public final EffectsManager outerLoader;
    public boolean hasStarted;

    public EffectsLoadContinuation(EffectsManager loader, ContinuationImpl completion) {
        super(completion);
        this.outerLoader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int i = this.state;
        this.state = i | Integer.MIN_VALUE;
        return this.outerLoader.setUndoRedoSnapshot(null, false, this);
    }
}
