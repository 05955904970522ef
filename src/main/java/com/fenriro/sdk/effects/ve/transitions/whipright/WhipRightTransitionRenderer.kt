/*
 * Renders a sideways whip transition in a fragment shader. The input texture is shifted left, with
 * wrap-around, by a slide that grows with the square of progress. Each two-pixel band of rows adds
 * its own hashed offset, so the bands tear apart.
 */
package com.fenriro.sdk.effects.ve.transitions.whipright

import android.opengl.GLES20
import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

private const val UNIFORM_EFFECT_DURATION = "effectDuration"

/**
 * Progress p = min(iTime/effectDuration, 1) gives a slide of 2p² plus up to 0.15. At p = 0.5, x =
 * 0.2 and no jitter, x − 0.5 = −0.3 wraps by fract to 0.7. Once x − slide reaches −1, the
 * unshifted x is sampled, so at p = 1 the frame ends back in place.
 */
class WhipRightTransitionRenderer(drawSize: Size, private val effectDuration: Float) :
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

        float whip_lines = float(textureSize(iChannel0, 0).y) * 0.5; // 2px wide lines
        const float max_whip = 0.15;
        slide += hash1(floor(uv.y * whip_lines)) * max_whip;

        uv.x = uv.x - slide;
        uv.x = uv.x > -1. ? fract(uv.x) : v_texCoord.x;

        vec4 color = texture(iChannel0, uv);
        fragColor = color;
    }
    """,
        drawSize = drawSize
    ) {

    /**
     * The location is looked up once, from the base program, when the renderer is constructed.
     */
    private val uniformDuration = GLES20.glGetUniformLocation(mProgramHandle, UNIFORM_EFFECT_DURATION)

    /**
     * glUniform1f writes to the program currently in use. The time argument is not used here.
     */
    override fun setupRender(time: Float) {
        GLES20.glUniform1f(uniformDuration, effectDuration)
    }
}
