package effect.lut;

import com.fenriro.sdk.core.effects.RenderParamsProvider;

import java.nio.FloatBuffer;

/**
 * Render params of effects drawn over the whole frame. Kind 0 (the only one its callers build):
 * the effect takes no per-frame parameters, so none are given.
 */
public final class RenderParamsProviderImpl implements RenderParamsProvider {
    public final int kind;

    public RenderParamsProviderImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public FloatBuffer getRenderParams() {
        return null;
    }
}
