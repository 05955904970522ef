/*
 * Renders the whip-down transition. The shader subtracts a slide of 2 * progress^2, plus a
 * pseudo-random offset of up to 0.15 per 2-texel-wide column, from the vertical texture
 * coordinate. It wraps the result with fract, so the image scrolls in jagged columns.
 */
package com.fenriro.sdk.effects.ve.transitions.whipdown

import android.opengl.GLES20
import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

/**
 * At progress 0.5, a uv.y of 0.3 drops to between -0.2 and -0.35 and wraps to between 0.8 and
 * 0.65. Once uv.y - slide reaches -1 or below, the unshifted y is sampled instead. At progress 1
 * the slide is at least 2, so every column shows the image at rest.
 */
class WhipDownTransitionRenderer(
    drawSize: Size,
    private val effectDuration: Float,
) : AdaptiveVisualEffectRenderer(
    vertexShader =
        """#version 300 es
    in vec4 position;
    in vec2 texCoord;
    out vec2 v_texCoord;

    void main()
    {
        gl_Position = position;
        v_texCoord = texCoord;
    }
""",
    
        """#version 300 es
    precision highp float;
    
    uniform float iTime;
    uniform sampler2D iChannel0;
    uniform float effectDuration; //sec
    
    in vec2 v_texCoord;
    out vec4 fragColor;
    
    float hash1(float p)
    {
        p = fract(p * .1031);
        p *= p + 33.33;
        p *= p + p;
        return fract(p);
    }

    void main()
    {
        float fxProgress = min(iTime / effectDuration,  1.);
        float slide = fxProgress * fxProgress * 2.;
        vec2 uv = v_texCoord;

        float whip_lines = float(textureSize(iChannel0, 0).x) * 0.5; // 2px wide lines
        const float max_whip = 0.15;
        slide += hash1(floor(uv.x * whip_lines)) * max_whip;

        uv.y = uv.y - slide;
        uv.y = uv.y > -1. ? fract(uv.y) : v_texCoord.y;

        vec4 color = texture(iChannel0, uv);
        fragColor = color;
    }
    """,
    drawSize = drawSize
) {

    /**
     * The location is looked up once, at construction, from the already linked program.
     */
    private val uniformDuration = GLES20.glGetUniformLocation(mProgramHandle, "effectDuration")

    /**
     * glUniform1f writes to the program currently in use, so mProgramHandle must be bound when
     * this runs.
     */
    override fun setupRender(time: Float) {
        GLES20.glUniform1f(uniformDuration, effectDuration)
    }
}
