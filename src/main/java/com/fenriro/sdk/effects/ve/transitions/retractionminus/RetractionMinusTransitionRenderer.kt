/*
 * Renders a motion-blurred zoom about the point (0.3, 0.3), with t = iTime/effectDuration clamped
 * to 0..1. While t < 0.5, uv_for_t scales coordinates by s = 1 - t, zooming in toward 2x. After
 * that it uses s = 2 - t, so the view jumps out to 1.5x and eases back to 1. Coordinates outside
 * 0..1 are mirror-folded back into the frame. transition_retraction averages 8 samples, stepping t
 * by 0.01·(1 - 2|t - 0.5|), so the blur is strongest near the jump.
 */
package com.fenriro.sdk.effects.ve.transitions.retractionminus

import android.opengl.GLES20
import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

class RetractionMinusTransitionRenderer(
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
    
    #define SINGLE_ITERATION
    //#define FLIP_DIRECTION
    
    
    uniform float effectDuration; //sec
    
    vec2 uv_for_t( vec2 uv, float t )
    {
    #ifdef FLIP_DIRECTION
        t = 1. - t;
    #endif
        float s = -t+(t<0.5?1.:2.);
        uv -= 0.3;
        uv = s * uv;
        uv += 0.3;
    
        return abs(mod(uv+1.,2.)-1.);
    }
    
    vec4 transition_retraction(vec2 uv)
    {
    #ifdef SINGLE_ITERATION
        float t = clamp( iTime/effectDuration, 0., 1. );
    #else
        float t = clamp( fract( iTime/(effectDuration*2.) )*2., 0., 1. );
    #endif
    
        const int num_samples = 8;
        const float dt = 0.01;
    
        vec3 c = vec3(0.);
    
        for( int i = 0; i < num_samples; ++i )
        {
            c += textureLod( iChannel0, uv_for_t( uv, t ), 0. ).xyz;
            t += dt*(1.-2.*abs(t-0.5));
        }
        c *= 1./float(num_samples);
    
        return vec4(c, 1.);
    }
    
    void main()
    {
        frag_color = transition_retraction(v_texCoord);
    }
    """,
    drawSize
) {
    private val uniformDuration: Int = GLES20.glGetUniformLocation(mProgramHandle, "effectDuration")

    override fun setupRender(time: Float) {
        // The time argument is ignored. At t = 0 the step weight is 0, so all 8 samples coincide
        // and the frame is sharp. At t = 0.45 the first step is 0.009 and the last two samples
        // pass 0.5, mixing scale 0.55 with scale near 1.49.
        GLES20.glUniform1f(uniformDuration, effectDuration)
    }
}
