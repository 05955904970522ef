package app.effectlist;

import com.fenriro.sdk.core.effects.CheckableEffect;

/** An entry of an effects list as its adapter, click listener and diff callback see it: the effect it shows. */
public abstract class EffectHolder {
    public final CheckableEffect effect;

    protected EffectHolder(CheckableEffect effect) {
        this.effect = effect;
    }
}
