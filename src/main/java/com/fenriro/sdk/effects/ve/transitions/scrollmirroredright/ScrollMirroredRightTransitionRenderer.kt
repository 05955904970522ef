/*
 * Builds a GL program that scrolls the input texture along the horizontal axis (SCROLL_AXIS 0,
 * offset subtracted) with mirrored wrapping and eight-sample motion blur. The constructor finds
 * the duration uniform, and setupRender uploads it before each draw so the shader can turn iTime
 * into progress.
 */
package com.fenriro.sdk.effects.ve.transitions.scrollmirroredright

import android.opengl.GLES20
import android.util.Size

import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

/**
 * ScrollMirrored transition renderer.
 */
class ScrollMirroredRightTransitionRenderer(
    drawSize: Size,
    private val effectDuration: Float
) : AdaptiveVisualEffectRenderer(vertexShader, fragmentShader, drawSize) {

    /**
     * Runs after the superclass constructor has linked mProgramHandle, so a GL context must be
     * current; a name not active in the program yields -1, which GL uniform calls ignore.
     */
    private val uniformDuration: Int = GLES20.glGetUniformLocation(mProgramHandle, "effectDuration")

    /**
     * The time argument is unused; only the fixed duration is sent.
     */
    override fun setupRender(time: Float) {
        GLES20.glUniform1f(uniformDuration, effectDuration)
    }

    companion object {
        /**
         * Passes position and texture coordinate through unchanged.
         */
        private const val vertexShader = """#version 300 es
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
         * Progress t is iTime/effectDuration clamped to 0..1, and the offset 2*smoothstep(t)
         * covers one full mirror period, so the frame ends where it began; abs(mod(uv+1,2)-1)
         * folds values, e.g. 0.3-0.5=-0.2 becomes 0.2. Each of 8 samples advances t by
         * 0.005*(1-2|t-0.5|), so blur peaks at t=0.5 and vanishes at 0 and 1.
         */
        private const val fragmentShader = """#version 300 es
    precision highp float;
    
    in vec2 v_texCoord;
    uniform sampler2D iChannel0;
    uniform float iTime;
    
    #define SINGLE_ITERATION
    #define SCROLL_AXIS 0 // 1 for vertical
    #define FLIP_DIRECTION
    
    out vec4 frag_color;
    
    uniform float effectDuration; //sec
    
    vec2 uv_for_t( vec2 uv, float t )
    {
    #ifdef FLIP_DIRECTION
        uv[SCROLL_AXIS] -= 2.*smoothstep(0.,1.,t);
    #else
        uv[SCROLL_AXIS] += 2.*smoothstep(0.,1.,t);
    #endif
        return abs(mod(uv+1.,2.)-1.);
    }
    
    vec4 transition_scroll(vec2 uv)
    {
    #ifdef SINGLE_ITERATION
        float t = clamp( iTime/effectDuration, 0., 1. );
    #else
        float t = clamp( fract( iTime/(effectDuration*2.) )*2., 0., 1. );
    #endif
    
        const int num_samples = 8;
        const float dt = 0.005;
    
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
        frag_color = transition_scroll(v_texCoord);
    }
    """
    }
}
