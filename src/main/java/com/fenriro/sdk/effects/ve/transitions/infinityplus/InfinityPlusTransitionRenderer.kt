/*
 * Renders a two-phase zoom transition on the GPU, with progress t = iTime/effectDuration clamped
 * to 0..1. The first half magnifies the frame about its centre until every pixel samples the
 * centre texel. The second half starts from that flat centre colour and grows the frame back
 * outward, fading its edges in with a boxed (1-x²)(1-y²) mask. The Kotlin side only supplies
 * effectDuration.
 */
package com.fenriro.sdk.effects.ve.transitions.infinityplus

import android.opengl.GLES20
import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

class InfinityPlusTransitionRenderer(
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
    
    vec4 transition_infinity(vec2 uv)
    {
    #ifdef SINGLE_ITERATION
        float t = clamp( iTime/effectDuration, 0., 1. );
    #else
        float t = clamp( fract( iTime/(effectDuration*2.) )*2., 0., 1. );
    #endif
    #ifdef FLIP_DIRECTION
        t = 1.-t;
    #endif
    
        vec3 c;
        if( t < 0.5 )
        {
            t = 1. - t*2.;
            uv = mix(smoothstep(0.,1.,uv),uv,t*t*0.75+0.25);
            uv = uv*2. - 1.;
            uv *= smoothstep(0.,1.,t);
            uv = uv*0.5 + 0.5;
            c = textureLod( iChannel0, uv, 0. ).xyz;
        }
        else
        {
            vec3 center_color = textureLod( iChannel0, vec2(0.5), 0. ).xyz;
    
            t = t*2. - 1.;
    
            float zoom_t = smoothstep(0.,1.,t);
    
            uv = mix(smoothstep(0.,1.,uv),uv,t*t*0.75+0.25);
            uv = uv*2. - 1.;
            uv /= clamp(zoom_t*1.2,0.,1.);
    
            vec2 axy = 1.-uv*uv;
            vec2 uvbox = 1. - step(1.,abs(uv));
            float a = uvbox.x*uvbox.y*axy.x*axy.y;
            a = mix(a,1.,clamp((zoom_t*1.2-1.)/0.2,0.,1.));
    
            uv = uv*0.5 + 0.5;
    
            c = textureLod( iChannel0, uv, 0. ).xyz;
    
            c = mix( center_color, c, a );
        }	
    
        return vec4(c, 1.);
    }
    
    void main()
    {
        frag_color = transition_infinity(v_texCoord);
    }
    """,
    drawSize
) {
    // Looked up once at construction, so mProgramHandle must already hold the linked program. If
    // the uniform is absent the location is -1, and glUniform1f then does nothing.
    private val uniformDuration = GLES20.glGetUniformLocation(mProgramHandle, "effectDuration")

    override fun setupRender(time: Float) {
        // The time argument is ignored. With effectDuration 2 and iTime 0.5, t is 0.25 and the
        // warped offsets from centre are scaled by smoothstep(0.5) = 0.5, a 2x zoom. iTime 1.5
        // gives zoom_t 0.5 and a divisor of 0.6, so the frame is shown at 60% size inside the
        // centre colour.
        GLES20.glUniform1f(uniformDuration, effectDuration)
    }
}
