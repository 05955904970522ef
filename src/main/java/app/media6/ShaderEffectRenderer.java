package app.media6;

import android.util.Size;

import com.fenriro.sdk.core.effects.BaseRenderer;

/**
 * A frame renderer built from a vertex and a fragment shader given as source text; the fragment
 * shader reads the frame from iChannel0 and the effect time from iTime.
 */
public final class ShaderEffectRenderer extends BaseRenderer {
    public ShaderEffectRenderer(String vertexShader, String fragmentShader, Size resolution) {
        super(vertexShader, fragmentShader, resolution);
    }
}
