/*
 * Renders a vertical whip transition in a fragment shader. The texture's y coordinate is offset by
 * a slide that grows with the square of progress and wraps around. Each two-pixel band of columns,
 * counted from the texture width, adds its own hashed offset.
 */
package com.fenriro.sdk.effects.ve.transitions.whipup

import android.opengl.GLES20
import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

private const val UNIFORM_EFFECT_DURATION = "effectDuration"

/**
 * Slide is 2p² plus up to 0.15, where p = min(iTime/effectDuration, 1). At p = 0.5, y = 0.7 and no
 * jitter, 1.2 wraps to 0.2. Once y + slide reaches 2, the unshifted y is sampled, so at p = 1 the
 * frame is back in place.
 */
class WhipUpTransitionRenderer(drawSize: Size, private val effectDuration: Float) :
    AdaptiveVisualEffectRenderer(
        // language=glsl
        vertexShader = """#version 300 es
    in vec4 position;
    in vec2 texCoord;
    out vec2 v_texCoord;

    void main()
    {
        gl_Position = position;
        v_texCoord = texCoord;
    }
""",
        // language=glsl
        fragmentShader = """#version 300 es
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

        uv.y = uv.y + slide;
        uv.y = uv.y < 2. ? fract(uv.y) : v_texCoord.y;

        vec4 color = texture(iChannel0, uv);
        fragColor = color;
    }
    """,
        drawSize = drawSize
    ) {

    /**
     * Resolved once, when the renderer is constructed, against the base program handle.
     */
    private val uniformDuration = GLES20.glGetUniformLocation(mProgramHandle, UNIFORM_EFFECT_DURATION)

    override fun setupRender(time: Float) {
        // glUniform1f targets the program currently in use. The time argument is ignored.
        GLES20.glUniform1f(uniformDuration, effectDuration)
    }
}
