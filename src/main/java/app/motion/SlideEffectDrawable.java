/*
 * Supplies the renderer for a horizontal pan. createEffectRenderer splices durationSeconds and a
 * direction of 1 or -1 into the GLSL text as float literals, and the shader computes every frame
 * from iTime alone. Each instance gets its own random UUID, while getCacheKey depends only on
 * duration and direction.
 */
package app.motion;

import text.StringConcat;

import app.common.kotlin.Intrinsics;

import effect.lut.RenderParamsProviderImpl;

import app.media6.ShaderEffectRenderer;

import android.util.Size;

import com.fenriro.sdk.core.effects.EffectRenderer;
import com.fenriro.sdk.core.effects.RenderParamsProvider;
import com.fenriro.sdk.core.effects.VisualEffectDrawable;

import java.util.UUID;

/**
 * Frame slide effect, the landscape counterpart of the zoom effect: the frame is shown enlarged
 * by 10% and pans sideways across that margin over durationSeconds (reverse pans right to left).
 * The whole animation lives in a generated fragment shader; equal duration and direction give
 * equal cache keys.
 */
public final class SlideEffectDrawable implements VisualEffectDrawable {

    public final boolean reverse;
    /**
     * Whole seconds, written into the shader with .0 appended, so 5 becomes 5.0. Progress is
     * clamped, so after iTime passes this value the frame holds its end position.
     */
    public final int durationSeconds;
    public final UUID uuid;

    public SlideEffectDrawable(boolean reverse, int durationSeconds) {
        this.reverse = reverse;
        this.durationSeconds = durationSeconds;
        this.uuid = UUID.randomUUID();
    }

    @Override
    public final UUID getUuid() {
        return uuid;
    }

    @Override
    public int getType() {
        return 1;
    }

    /**
     * Builds new shader text and a new renderer on every call; nothing is cached here.
     */
    @Override
    public EffectRenderer createEffectRenderer(Size preferredSize) {
        Intrinsics.checkNotNullParameter(preferredSize, "preferredSize");
        // The margin is (1 - 1/1.1)/2 ≈ 0.045 of the texture width. With direction 1, shift runs
        // from -0.045 at iTime 0 to +0.045 at the end, moving the sampled window right; -1 runs it
        // the other way.
        int direction = reverse ? -1 : 1;
        return new ShaderEffectRenderer(
                "#version 300 es\n" +
                        "    in vec4 position;\n" +
                        "    in vec2 texCoord;\n" +
                        "    out vec2 texCoordVarying;\n\n" +
                        "    void main()\n" +
                        "    {\n" +
                        "        gl_Position = position;\n" +
                        "        texCoordVarying = texCoord;\n" +
                        "    }\n",
                StringConcat.concat("#version 300 es\n" +
                        "    precision highp float;\n\n" +
                        "    uniform float iTime;\n" +
                        "    uniform sampler2D iChannel0;\n\n" +
                        "    in vec2 texCoordVarying;\n" +
                        "    out vec4 frag_color;\n\n" +
                        "    void main()\n" +
                        "    {\n" +
                        "        float timeMove = ",
                        durationSeconds,
                        ".0;\n" +
                        "        float directionMove = ",
                        direction,
                        ".0;\n" +
                        "        float zoom = 1.0 + 10.0 / 100.0;\n" +
                        "        float margin = (1.0 - 1.0 / zoom) / 2.0;\n" +
                        "        float progress = clamp(iTime / timeMove, 0.0, 1.0);\n" +
                        "        float shift = directionMove * margin * (2.0 * progress - 1.0);\n" +
                        "        vec2 uv = (texCoordVarying - 0.5) / zoom + 0.5 + vec2(shift, 0.0);\n" +
                        "        frag_color = texture(iChannel0, uv);\n" +
                        "    }\n"),
                preferredSize
        );
    }

    @Override
    public String getCacheKey() {
        // Class name, then duration, then true or false, for example ...SlideEffectDrawable5false.
        // The uuid is not part of the key.
        return SlideEffectDrawable.class.getName() + durationSeconds + reverse;
    }

    @Override
    public RenderParamsProvider getRenderParamsProvider() {
        // Returns a new provider built with argument 0 on each call.
        return new RenderParamsProviderImpl(0);
    }
}
