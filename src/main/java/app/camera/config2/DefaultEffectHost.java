/*
 * Effect host that always reports itself unavailable, and whose reset does nothing. It offers one
 * shared player that is built lazily by the action created with this host and 27, plus fresh
 * players made per size on request. The engine, config snapshot and aspect provider are only
 * stored here.
 */
package app.camera.config2;

import android.util.Size;

import app.gallery.LazyAction;
import app.core3.AspectRatioProvider;
import editor.model.OutputSizeCalculator;

import com.fenriro.sdk.core.effects.SimpleEffectPlayer;
import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class DefaultEffectHost implements EffectHost {
    public final OutputSizeCalculator engine;
    public final ConfigSnapshot config;
    public final AspectRatioProvider factory;
    public final Object lazyPlayer;

    public DefaultEffectHost(OutputSizeCalculator engine, ConfigSnapshot config, AspectRatioProvider factory) {
        this.engine = engine;
        this.config = config;
        this.factory = factory;
        // LazyThreadSafetyMode.NONE does no locking, so concurrent first calls to getPlayer may
        // build the player more than once.
        this.lazyPlayer = G4_2.f(LazyThreadSafetyMode.NONE, new LazyAction(this, 27));
    }

    @Override
    public final boolean isAvailable() {
        return false;
    }

    @Override
    public final EffectPlayer2 getPlayer() {
        return (EffectPlayer2) ((Lazy) this.lazyPlayer).getValue();
    }

    @Override
    public final EffectPlayer2 createPlayer(Size size) {
        // Each call builds a new player that is unrelated to the lazy shared one.
        return new SimpleEffectPlayer(size);
    }

    @Override
    public final void reset() {
    }
}
