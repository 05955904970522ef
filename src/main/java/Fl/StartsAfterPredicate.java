package Fl;

import effects.timed.SpeedTimedEffect;
import effects.timed.VisualTimedEffectData;

/**
 * Predicate over timed effects: true for an effect that starts in a window past maxIndex. Kind 2
 * takes visual effects, kind 3 speed effects; another element type throws ClassCastException.
 */
public final class StartsAfterPredicate implements Tl.k_2 {
    public final int maxIndex;
    public final int kind;

    public StartsAfterPredicate(int maxIndex, int kind) {
        this.maxIndex = maxIndex;
        this.kind = kind;
    }

    @Override
    public Object a(Object effect) {
        switch (this.kind) {
            case 2:
                return Boolean.valueOf(((VisualTimedEffectData) effect).startWindow > this.maxIndex);
            default:
                return Boolean.valueOf(((SpeedTimedEffect) effect).startWindow > this.maxIndex);
        }
    }
}
