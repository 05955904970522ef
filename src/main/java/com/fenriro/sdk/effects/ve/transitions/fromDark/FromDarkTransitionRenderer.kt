/*
 * Fades the frame in from black by scaling its colour linearly with elapsed time. The class passes
 * effectDuration to the shader in setupRender and does not use the time argument there.
 */
package com.fenriro.sdk.effects.ve.transitions.fromDark

import android.opengl.GLES20
import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

class FromDarkTransitionRenderer(
    drawSize: Size,
    private val effectDuration: Float
) : AdaptiveVisualEffectRenderer(
    VERTEX_SHADER,
    FRAG_SHADER,
    drawSize
) {
    private val uniformDuration = GLES20.glGetUniformLocation(mProgramHandle, "effectDuration")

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
         * t is clamped to 0..1, so the frame is black at iTime 0 or below and the plain image once
         * the duration has passed. With 2 s, iTime 0.5 gives 25 % brightness.
         */
        const val FRAG_SHADER = """#version 300 es
    precision highp float;
    
    in vec2 v_texCoord;
    uniform sampler2D iChannel0;
    uniform float iTime;
    
    out vec4 frag_color;
    
    uniform float effectDuration; //sec
    
    vec4 effect_from_dark(vec2 uv)
    {
        float t = clamp(iTime/effectDuration,0.,1.);
        vec3 c = textureLod( iChannel0, uv, 0. ).xyz;
        return vec4( t*c, 1. );
    }
    
    void main()
    {
        frag_color = effect_from_dark(v_texCoord);
    }
    """
    }
}
