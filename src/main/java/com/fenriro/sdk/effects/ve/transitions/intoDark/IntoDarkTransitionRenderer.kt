/*
 * Fades the input frame linearly to black. The fragment shader multiplies each texel's RGB by 1 -
 * clamp(iTime/effectDuration, 0, 1) and forces alpha to 1. With a duration of 2, iTime 0.5 gives
 * 75% brightness, and any iTime from 2 onward gives pure black.
 */
package com.fenriro.sdk.effects.ve.transitions.intoDark

import android.opengl.GLES20
import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

class IntoDarkTransitionRenderer(
    drawSize: Size,
    private val effectDuration: Float
) : AdaptiveVisualEffectRenderer(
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
    
    in vec2 v_texCoord;
    uniform sampler2D iChannel0;
    uniform float iTime;
    
    out vec4 frag_color;
    
    uniform float effectDuration; //sec
    
    vec4 effect_into_dark(vec2 uv)
    {
        float t = 1. - clamp(iTime/effectDuration,0.,1.);
        vec3 c = textureLod( iChannel0, uv, 0. ).xyz;
        return vec4( t*c, 1. );
    }
    
    void main()
    {
        frag_color = effect_into_dark(v_texCoord);
    }
    """,
    drawSize
) {
    private val uniformDuration: Int = GLES20.glGetUniformLocation(mProgramHandle, "effectDuration")

    override fun setupRender(time: Float) {
        // The time argument is unused; the shader takes its progress from iTime and needs only
        // effectDuration from here.
        GLES20.glUniform1f(uniformDuration, effectDuration)
    }
}
