/*
 * Draws the scroll-up transition by wrapping the frame vertically. It uses the same timing as the
 * horizontal scroll: progress p is iTime over effectDuration capped at 1, and the offset is 2·p²,
 * which accelerates. The shader adds that offset to the y coordinate and wraps it with fract. At p
 * = 1 the offset is 2, two whole wraps, so the last frame matches the source.
 */
package com.fenriro.sdk.effects.ve.transitions.scrollup

import android.opengl.GLES20
import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

/**
 * Implementation of Scroll transition.
 */
internal class ScrollUpTransitionRenderer(drawSize: Size, private val effectDuration: Float) : AdaptiveVisualEffectRenderer(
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

    void main()
    {
        float fxProgress = min(iTime / effectDuration, 1.);
        float slide = fxProgress * fxProgress * 2.;
        vec2 uv = v_texCoord;
        uv.y = fract(uv.y + slide);
        vec4 color = texture(iChannel0, uv);    
        fragColor = color;
    }
    """,
    drawSize) {
    /**
     * This is a GL call made while the object is built, after the superclass constructor has run,
     * so it needs a current GL context.
     */
    private val uniformDuration = GLES20.glGetUniformLocation(mProgramHandle, "effectDuration")

    /**
     * The uniform applies to whichever program is bound, so this must run while mProgramHandle is
     * in use; the time argument is ignored.
     */
    override fun setupRender(time: Float) {
        GLES20.glUniform1f(uniformDuration, effectDuration)
    }
}
