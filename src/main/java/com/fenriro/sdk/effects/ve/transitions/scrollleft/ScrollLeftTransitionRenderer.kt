/*
 * Renders a horizontal wrap-around scroll: setupRender uploads the duration given at construction,
 * and the fragment shader offsets texture columns by an eased amount, wrapping them with fract.
 */
package com.fenriro.sdk.effects.ve.transitions.scrollleft

import android.opengl.GLES20
import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

class ScrollLeftTransitionRenderer(drawSize: Size, private val effectDuration: Float) :
    AdaptiveVisualEffectRenderer(vertexShader,
        fragmentShader,
        drawSize) {

    /**
     * Fetched once, after the base constructor has built mProgramHandle.
     */
    private val uniformDuration =
        GLES20.glGetUniformLocation(mProgramHandle, "effectDuration")

    override fun setupRender(time: Float) {
        // set duration
        GLES20.glUniform1f(uniformDuration, effectDuration)
    }

    companion object {
        // vertex shader
        private const val vertexShader =
            """#version 300 es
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
         * The offset is min(progress,1) squared times 2, so 0.125 at a quarter of the time and 2
         * at the end, where two wraps restore the image. Adding the offset to x samples further
         * right, so content moves toward smaller x.
         */
        private const val fragmentShader =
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
        uv.x = fract(uv.x + slide);
        vec4 color = texture(iChannel0, uv);    
        fragColor = color;
    }
    """
    }
}
