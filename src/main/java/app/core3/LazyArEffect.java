/*
 * Wraps an ArEffectInfo as a BaseEffect whose play and cleanup commands both come from one lazily
 * built value. Both getters read the same Lazy, so they hand back the same list, which is built on
 * first access by an EffectsLoaderFunction. The effect info is only stored and returned.
 */
package app.core3;

import app.common.kotlin.Intrinsics;
import app.effect.internal.EffectState;
import app.storage.EffectsLoaderFunction;

import com.fenriro.sdk.core.effects.ArEffectInfo;
import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;

import kotlin.Lazy;
import runtime.LazyMode;

import java.util.List;

/**
 * Implementation of {@link BaseEffect} that creates its list of commands lazily.
 */
public final class LazyArEffect extends BaseEffect {

    public final ArEffectInfo effectInfo;
    /**
     * Declared as Object but cast to Lazy on every read, so whatever is stored here must implement
     * Lazy.
     */
    public final Object effectsLazy;

    public LazyArEffect(ArEffectInfo effectInfo) {
        Intrinsics.checkNotNullParameter(effectInfo, "effectInfo");
        this.effectInfo = effectInfo;
        this.effectsLazy = G4_2.f(LazyMode.NONE, new EffectsLoaderFunction(22));
    }

    @Override
    public final List getCleanupCommands(EffectState params) {
        // Only this getter null-checks params, and neither getter uses it for anything else.
        Intrinsics.checkNotNullParameter(params, "params");
        return (List) ((Lazy) this.effectsLazy).getValue();
    }

    @Override
    public final List getPlayCommands(EffectState params) {
        return (List) ((Lazy) this.effectsLazy).getValue();
    }

    @Override
    public final ArEffectInfo getEffectInfo() {
        return this.effectInfo;
    }
}
