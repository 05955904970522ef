/*
 * Describes a zoom effect for the effects framework. Each instance holds a direction flag, a
 * duration in seconds and a random UUID picked at construction. createEffectRenderer builds a
 * ShaderEffectRenderer from a pass-through vertex shader and a fragment shader into which the
 * duration and direction are inserted. The cache key depends only on class, duration and
 * direction, so two instances with equal settings share a key although their UUIDs differ.
 */
package app.effect;

import text.LogUtils;

import app.common.kotlin.Intrinsics;

import effect.lut.RenderParamsProviderImpl;

import app.media6.ShaderEffectRenderer;

import android.util.Size;

import com.fenriro.sdk.core.effects.EffectRenderer;
import com.fenriro.sdk.core.effects.RenderParamsProvider;
import com.fenriro.sdk.core.effects.VisualEffectDrawable;

import java.util.UUID;

public final class ZoomEffectDrawable implements VisualEffectDrawable {

    public final boolean reverse;
    public final int durationSeconds;
    public final UUID uuid;

    public ZoomEffectDrawable(boolean reverse, int durationSeconds){
        this.reverse = reverse;
        this.durationSeconds = durationSeconds;
        // A new random UUID is made per instance, so getUuid tells apart instances even when their
        // settings are equal.
        this.uuid = UUID.randomUUID();
    }

    @Override
    public final UUID getUuid() {
        return uuid;
    }

    @Override
    public int getType(){
        return 1;
    }

    /**
     * Creates a renderer whose fragment shader scales the frame between 1.0 and 1.1 over
     * durationSeconds; direction 1 zooms in, -1 zooms out.
     */
    @Override
    public EffectRenderer createEffectRenderer(Size preferredSize) {
        Intrinsics.checkNotNullParameter(preferredSize, "preferredSize");
        // reverse true gives 1 and false gives -1. Worked example for duration 5 and direction 1,
        // at iTime 2.5: zoom = 2.5 / 5 × 0.1 = 0.05. The divisor is then 1.05, so texCoord 1.0
        // samples at 0.5 / 1.05 + 0.5 ≈ 0.976.
        int direction = reverse ? 1 : -1;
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
                LogUtils.concatInts("#version 300 es\n" +
                        "    precision highp float;\n\n" +
                        "    uniform float iTime;\n" +
                        "    uniform sampler2D iChannel0;\n\n" +
                        "    in vec2 texCoordVarying;\n" +
                        "    out vec4 frag_color;\n\n" +
                        "    void main()\n" +
                        "    {\n" +
                        "    \n" +
                        "        float timeMove = ",
                        durationSeconds,
                        ".0;\n" +
                        "        float directionMove = ",
                        direction,
                        ".0;\n" +
                        "        float zoomMax = 10.0 / 100.0;\n" +
                        "        float zoomStart = directionMove > 0.0 ? 1.0 : 1.0 + zoomMax;   \n" +
                        "        float zoom = iTime / timeMove * zoomMax;\n" +
                        "        vec2 uv = (texCoordVarying - 0.5) / (zoomStart + directionMove * zoom) + 0.5;\n" +
                        "        frag_color = texture(iChannel0, uv);\n" +
                        "    }\n"),
                preferredSize
        );
    }

    @Override
    public String getCacheKey(){
        String className = ZoomEffectDrawable.class.getName();
        // For example, a reverse effect of 5 seconds yields the class name followed by "5true".
        return className+durationSeconds+reverse;
    }

    @Override
    public RenderParamsProvider getRenderParamsProvider() {
        return new RenderParamsProviderImpl(0);
    }

}
