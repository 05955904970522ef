/*
 * Draws the scroll-right transition by wrapping the frame horizontally. The shader turns iTime
 * over effectDuration into a progress value p capped at 1, then shifts sampling by 2·p², so the
 * motion speeds up. It wraps the shift with fract: at p = 0.5 the shift is 0.5, half a frame, and
 * at p = 1 it is 2, two full wraps back to the unshifted image.
 */
package com.fenriro.sdk.effects.ve.transitions.scrollright

import android.opengl.GLES20
import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

/**
 * Implementation of Scroll transition.
 */
internal class ScrollRightTransitionRenderer(drawSize: Size, private val effectDuration: Float) : AdaptiveVisualEffectRenderer(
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
        uv.x = fract(uv.x - slide);
        vec4 color = texture(iChannel0, uv);    
        fragColor = color;
    }
    """,
    drawSize) {
    /**
     * This initializer runs after the superclass constructor, and it is a GL call, so a GL context
     * must be current on the constructing thread.
     */
    private val uniformDuration = GLES20.glGetUniformLocation(mProgramHandle, "effectDuration")

    /**
     * glUniform1f writes to the program in use, so the value reaches the shader only while
     * mProgramHandle is bound; the time argument is not used here.
     */
    override fun setupRender(time: Float) {
        GLES20.glUniform1f(uniformDuration, effectDuration)
    }
}
