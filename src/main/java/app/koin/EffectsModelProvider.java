package app.koin;

import android.content.res.AssetManager;

import app.effects.store.EffectRepository;
import session2.SessionTaskHost;

/**
 * Source of the AR effect models: the stored effects repository, the effects player that loads
 * them, and the app assets that hold the bundled ones.
 */
public final class EffectsModelProvider {
    public final EffectRepository repository;
    public final SessionTaskHost player;
    public final AssetManager assets;

    public EffectsModelProvider(EffectRepository repository, SessionTaskHost player, AssetManager assets) {
        this.repository = repository;
        this.player = player;
        this.assets = assets;
    }
}
