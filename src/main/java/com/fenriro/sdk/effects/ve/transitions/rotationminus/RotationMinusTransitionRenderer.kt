/*
 * Renders a spinning transition on the GPU: the vertex shader passes positions and texture
 * coordinates through unchanged, and the fragment shader turns the image about its center while
 * blurring it. The duration given at construction reaches the shader through a uniform that
 * setupRender sets before drawing.
 */
package com.fenriro.sdk.effects.ve.transitions.rotationminus

import android.opengl.GLES20
import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

class RotationMinusTransitionRenderer(drawSize: Size, private val effectDuration: Float) :
    AdaptiveVisualEffectRenderer(vertexShader,
        fragmentShader,
        drawSize) {

    /**
     * Looked up once, after the base constructor has created mProgramHandle; a missing uniform
     * gives -1, which GL ignores on upload.
     */
    private val uniformDuration = GLES20.glGetUniformLocation(mProgramHandle, "effectDuration")

    companion object {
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

        // The angle is t*t*2π, so a quarter turn at t=0.5 and a full turn back to the start at
        // t=1. FLIP_ROTATION_DIRECTION selects the matrix turning opposite to the Plus renderer,
        // and x is scaled by aspect so the turn stays circular in pixels. The expression
        // abs(mod(uv+1,2)-1) mirrors coordinates outside 0..1. Eight samples are averaged with
        // step dt*(1-2|t²-0.5|): 0 at t=0 and t=1 and 0.0025 at t=0.5, so the blur fades out at
        // both ends.
        private const val fragmentShader =
            """#version 300 es
    precision highp float;
    
    in vec2 v_texCoord;
    uniform sampler2D iChannel0;
    uniform float iTime;
    
    out vec4 frag_color;
    
    #define SINGLE_ITERATION
    #define FLIP_ROTATION_DIRECTION
    
    
    uniform float effectDuration; //sec
    
    vec2 uv_for_t( vec2 uv, float t, float aspect )
    {
        t = t*t*6.2831853;
        float s = sin(t);
        float c = cos(t);
    #ifdef FLIP_ROTATION_DIRECTION
        mat2 r = mat2( c, -s, s, c );
    #else
        mat2 r = mat2( c, s, -s, c );
    #endif
    
        uv -= 0.5;
        uv.x *= aspect;
        uv = r * uv;
        uv.x /= aspect;
        uv += 0.5;
    
        return abs(mod(uv+1.,2.)-1.);
    }
    
    vec4 transition_rotation(vec2 uv)
    {
    #ifdef SINGLE_ITERATION
        float t = clamp( iTime/effectDuration, 0., 1. );
    #else
        float t = clamp( fract( iTime/(effectDuration*2.) )*2., 0., 1. );
    #endif
    
        vec2 sz = vec2(textureSize(iChannel0,0));
        float aspect = sz.x/sz.y;
    
    
        const int num_samples = 8;
        const float dt = 0.005;
    
        vec3 c = vec3(0.);
    
        for( int i = 0; i < num_samples; ++i )
        {
            c += textureLod( iChannel0, uv_for_t( uv, t, aspect ), 0. ).xyz;
            t += dt*(1.-2.*abs(t*t-0.5));
        }
        c *= 1./float(num_samples);
    
        return vec4(c, 1.);
    }
    
    void main()
    {
        frag_color = transition_rotation(v_texCoord);
    }
    """
    }

    /**
     * Re-sends effectDuration on every call; the time argument is not used here.
     */
    override fun setupRender(time: Float) {
        // set duration
        GLES20.glUniform1f(uniformDuration, effectDuration)
    }
}
