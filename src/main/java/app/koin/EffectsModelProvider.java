package app.koin;

import android.content.res.AssetManager;

import app.effects.store.EffectRepository;
import aspects.EffectsPlayer;

/**
 * Source of the AR effect models: the stored effects repository, the effects player that loads
 * them, and the app assets that hold the bundled ones.
 */
public final class EffectsModelProvider {
    public final EffectRepository repository;
    public final EffectsPlayer player;
    public final AssetManager assets;

    public EffectsModelProvider(EffectRepository repository, EffectsPlayer player, AssetManager assets) {
        this.repository = repository;
        this.player = player;
        this.assets = assets;
    }
}
