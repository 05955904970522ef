package app.model;

import app.effectlist.EffectHolder;

import com.fenriro.sdk.core.effects.CheckableEffect;

import java.util.Objects;

/**
 * An entry of an effects list: the effect with its checked state, and a tag that marks the entry
 * (its selection state, or the list's default entry).
 */
public final class EffectItem extends EffectHolder {
    public final Object tag;

    public EffectItem(CheckableEffect effect, Object tag) {
        super(effect);
        this.tag = tag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EffectItem)) {
            return false;
        }
        EffectItem item = (EffectItem) other;
        return Objects.equals(effect, item.effect) && Objects.equals(tag, item.tag);
    }

    @Override
    public int hashCode() {
        return Objects.hash(effect, tag);
    }

    @Override
    public String toString() {
        return "EffectItem(effect=" + effect + ", tag=" + tag + ")";
    }
}
