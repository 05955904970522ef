/*
 * Renders a blink: two large discs with soft edges close over the frame from above and below,
 * black it out at mid-duration, then reopen. The class builds its shader program through the base
 * renderer and uploads effectDuration in setupRender. The fragment shader derives all motion from
 * iTime and that duration.
 */
package com.fenriro.sdk.effects.ve.transitions.blink

import android.opengl.GLES20
import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

class BlinkTransitionRenderer(
    drawSize: Size,
    private val effectDuration: Float
) : AdaptiveVisualEffectRenderer(
    VERTEX_SHADER,
    FRAG_SHADER,
    drawSize
) {
    /**
     * Looked up once at construction, so a GL context must be current on the constructing thread;
     * a location of -1 makes every later glUniform1f call a no-op.
     */
    private val uniformDuration = GLES20.glGetUniformLocation(mProgramHandle, "effectDuration")

    /**
     * Only the duration is uploaded here; the time argument is not used by this method.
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
         * The folded t is 1 at both ends and 0 at mid-duration. At the ends, C=0 and R1=R01, the
         * corner distance in aspect-scaled space, so a=1 everywhere. At mid, C=10 and R1=9.6, so
         * the origin lies 0.4 past R1 and gets a=0. For a 16:9 texture, R01≈2.04 and R00≈2.44. The
         * aspect comes from the texture's size, not drawSize.
         */
        const val FRAG_SHADER = """#version 300 es
    precision highp float;
    
    in vec2 v_texCoord;
    uniform sampler2D iChannel0;
    uniform float iTime;
    
    out vec4 frag_color;
    
    #define SINGLE_ITERATION
    
    uniform float effectDuration; //sec
    
    vec4 transition_blink(vec2 uv)
    {
    #ifdef SINGLE_ITERATION
        float t = clamp( iTime/effectDuration, 0., 1. );
    #else
        float t = clamp( fract( iTime/(effectDuration*2.) )*2., 0., 1. );
    #endif
    
        vec3 c = textureLod( iChannel0, uv, 0. ).xyz;
    
        t = abs(1.-t*2.);
    
        vec2 sz = vec2(textureSize(iChannel0,0));
        float aspect = sz.x/sz.y;
        
    
        vec2 v = (uv*2.-1.);
        v.x *= aspect;
    
        const float falloff_size = 0.4;
        float R01 = sqrt( 1. + aspect*aspect );
        float R00 = R01 + falloff_size;
        const float C0 = 0.f;
    
        const float R10 = 10.f;
        const float R11 = R10 - falloff_size;
        const float C1 = R10;
    
        float C = mix( C1, C0, t );
        float R0 = mix( R10, R00, t );
        float R1 = mix( R11, R01, t );
    
        float r_p = length( v + vec2(0.,C) );
        float r_m = length( v - vec2(0.,C) );
        
        float a_p = clamp( 1. - (r_p - R1)/(R0-R1), 0., 1. );
        float a_m = clamp( 1. - (r_m - R1)/(R0-R1), 0., 1. );
        float a = a_p*a_m;
    
        return vec4(c*a, 1.);
    }
    
    void main()
    {
        frag_color = transition_blink(v_texCoord);
    }
    """
    }
}
