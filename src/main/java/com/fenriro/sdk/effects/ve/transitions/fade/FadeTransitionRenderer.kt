/*
 * Dims the frame to black over the first half of the duration and brings it back up over the
 * second half. The class supplies effectDuration in setupRender, and the fragment shader does all
 * the timing from iTime.
 */
package com.fenriro.sdk.effects.ve.transitions.fade

import android.opengl.GLES20
import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

class FadeTransitionRenderer(
    drawSize: Size,
    private val effectDuration: Float
) : AdaptiveVisualEffectRenderer(
    VERTEX_SHADER,
    FRAG_SHADER,
    drawSize
) {
    private val uniformDuration = GLES20.glGetUniformLocation(mProgramHandle, "effectDuration")

    /**
     * glUniform1f targets the program currently in use, so this only lands while mProgramHandle is
     * bound.
     */
    override fun setupRender(time: Float) {
        GLES20.glUniform1f(uniformDuration, effectDuration)
    }

    private companion object {
        const val VERTEX_SHADER = """#version 300 es
    in vec4 position;
    in vec2 texCoord;
    out vec2 v_texCoord;

    void main()
    {
        gl_Position = position;
        v_texCoord = texCoord;
    }
"""
        /**
         * fadingProgress runs from 0 to 2 across the duration. With 2 s, iTime 0.5 gives 0.5 and
         * half brightness, 1.0 gives black, and 1.5 gives half brightness again. Outside 0..2 the
         * colour passes through unchanged, and alpha is always forced to 1.
         */
        const val FRAG_SHADER = """#version 300 es
    precision highp float;
    
    uniform float iTime;
    uniform sampler2D iChannel0;
    uniform float effectDuration; //sec
    
    in vec2 v_texCoord;
    out vec4 fragColor;
    
    void main()
    {
        vec4 color = texture(iChannel0, v_texCoord);
        vec3 adjColor = vec3(color.rgb);
        float halfDuration = effectDuration / 2.;
        float fadingProgress = iTime / halfDuration; 
    
        if (fadingProgress >= 0.0 && fadingProgress <= 1.0) {
            adjColor = color.rgb * (1.0 - fadingProgress);
        } else if (fadingProgress > 1.0 && fadingProgress <= 2.0) {
            adjColor = color.rgb * (fadingProgress - 1.0);
        }
    
        fragColor = vec4(adjColor, 1.0);
    }
    """
    }
}
