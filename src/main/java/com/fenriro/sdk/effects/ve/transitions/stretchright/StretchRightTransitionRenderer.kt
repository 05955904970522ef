/*
 * Renders the stretch-right transition with the same stretch shader as stretch-left, except that
 * FLIP_DIRECTION is defined. The clamped progress t therefore runs from 1 down to 0, and the image
 * is squeezed toward the opposite edges in reverse order. The Kotlin side only looks up and
 * uploads effectDuration.
 */
package com.fenriro.sdk.effects.ve.transitions.stretchright

import android.opengl.GLES20
import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

/**
 * After the flip, the frame starts unstretched (t = 1, s = 1). At the midpoint, t = 0.5 gives s ≈
 * 0.031, and the left strip [0, 0.031] fills the frame. The right strip [0.969, 1] then relaxes
 * back to the full image as t reaches 0.
 */
class StretchRightTransitionRenderer(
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
    
    in vec2 v_texCoord;
    uniform sampler2D iChannel0;
    uniform float iTime;
    
    out vec4 frag_color;
    
    #define SINGLE_ITERATION
    #define FLIP_DIRECTION
    
    uniform float effectDuration; //sec
    const float max_stretch = 500.;
    
    vec4 transition_stretch(vec2 uv)
    {
    #ifdef SINGLE_ITERATION
        float t = clamp( iTime/effectDuration, 0., 1. );
    #else
        float t = clamp( fract( iTime/(effectDuration*2.) )*2., 0., 1. );
    #endif
    #ifdef FLIP_DIRECTION
        t = 1.-t;
    #endif
        if( t < 0.5 )
        {
            float s = 1./(1. + t*t*t*t*max_stretch);
            uv.x = (uv.x-1.)*s + 1.;
        }
        else
        {
            t -= 1.;
            float s = 1./(1. + t*t*t*t*max_stretch);
            uv.x = uv.x*s;
        }
    
        vec3 c = textureLod( iChannel0, uv, 0. ).xyz;
    
        return vec4(c, 1.);
    }
    
    void main()
    {
        frag_color = transition_stretch(v_texCoord);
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
