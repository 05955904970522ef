/*
 * Immutable value pairing an EffectDrawable with an int type, with equality, hashing and text form
 * all built from those two fields. The effect must be non-null, since equals and hashCode call its
 * methods directly.
 */
package app.editor.effects;

import com.fenriro.sdk.core.effects.EffectDrawable;

public final class ActionEffect {
    public final EffectDrawable effect;
    public final int type;

    public ActionEffect(EffectDrawable effect, int type) {
        this.effect = effect;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionEffect)) {
            return false;
        }
        ActionEffect o = (ActionEffect) other;
        return this.effect.equals(o.effect) && this.type == o.type;
    }

    @Override
    public final int hashCode() {
        // Computes effect's hash times 31 plus type's hash, over the same two fields equals
        // compares.
        return Integer.hashCode(this.type) +
                this.effect.hashCode()
                * 31;
    }

    @Override
    public final String toString() {
        return "ActionEffect(effect=" + this.effect + ", type=" + this.type + ")";
    }
}
