/*
 * A visual effect that draws nothing. Each instance gets a random UUID, but all instances share a
 * cache key taken from the class's simple name. It reports type 8, supplies a render-params
 * provider built with 0, and returns a new EmptyEffectRenderer for any draw size.
 */
package app.transition;

import Ul.l;
import effect.lut.RenderParamsProviderImpl;

import android.util.Size;

import com.fenriro.sdk.core.effects.EffectRenderer;
import com.fenriro.sdk.core.effects.RenderParamsProvider;
import com.fenriro.sdk.core.effects.VisualEffectDrawable;

import java.util.UUID;

public final class EmptyEffectDrawable implements VisualEffectDrawable {
    public final UUID uuid = UUID.randomUUID();

    @Override
    public final UUID getUuid() {
        UUID uuid = this.uuid;
        l.e(uuid, "uuid");
        return uuid;
    }

    @Override
    public final String getCacheKey() {
        return EmptyEffectDrawable.class.getSimpleName();
    }

    @Override
    public final int getType() {
        return 8;
    }

    @Override
    public final RenderParamsProvider getRenderParamsProvider() {
        return new RenderParamsProviderImpl(0);
    }

    @Override
    public final EffectRenderer createEffectRenderer(Size drawSize) {
        l.f(drawSize, "drawSize");
        return new EmptyEffectRenderer();
    }
}
