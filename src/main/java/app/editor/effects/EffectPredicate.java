/*
 * A Callback that answers whether an item has the same drawable UUID as target, returning the
 * answer as a boxed Boolean.
 */
package app.editor.effects;

import functions.Callback;
import effects.timed.SpeedTimedEffect;
import effects.timed.TimedEffect;
import effects.timed.VisualTimedEffectData;

public final class EffectPredicate implements Callback {
    public final int kind;
    public final TimedEffect target;

    public EffectPredicate(TimedEffect target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object item) {
        boolean result = false;
        // kind 0 reads the item as VisualTimedEffectData and any other kind reads it as
        // SpeedTimedEffect. An item of the wrong type throws ClassCastException, and a null UUID
        // on the item throws NullPointerException.
        switch (kind) {
            case 0:
                if (((VisualTimedEffectData) item).getDrawableUuid().equals(target.getDrawableUuid())) {
                    result = true;
                }
                break;
            default:

                if (((SpeedTimedEffect) item).getDrawableUuid().equals(target.getDrawableUuid())) {
                    result = true;
                }
                break;
        }
        return result;
    }
}
