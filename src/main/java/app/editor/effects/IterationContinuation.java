/*
 * Keeps an iterable, its iterator, a manager and a position saved between prepareHeavyEffects
 * calls. t stores the value it receives, sets the top bit of label, and calls prepareHeavyEffects
 * again with null arguments and this object.
 */
package app.editor.effects;

import java.util.Iterator;

public final class IterationContinuation extends Ll.c_2 {
    public Iterable savedIterable;
    public Iterator iterator;
    public Object result;
    public int label;

    public EffectsManager savedManager;
    public long savedPosition;
    public final EffectsManager effectsManager;

    public IterationContinuation(EffectsManager effectsManager, Ll.c_2 continuation) {
        super(continuation);
        this.effectsManager = effectsManager;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.effectsManager.prepareHeavyEffects(null, null, this);
    }
}
