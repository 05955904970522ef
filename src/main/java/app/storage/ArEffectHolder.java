package app.storage;

import com.fenriro.sdk.arcloud.data.source.model.ArEffect;

/** An AR effect as a list entry holds it. */
public final class ArEffectHolder {
    public final ArEffect effect;

    public ArEffectHolder(ArEffect effect) {
        this.effect = effect;
    }
}
