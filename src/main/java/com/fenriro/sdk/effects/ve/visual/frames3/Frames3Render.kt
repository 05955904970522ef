/*
 * Shows the source texture as three copies stacked vertically in one column. The vertex shader
 * passes its inputs through unchanged. The fragment shader wraps y into each tile with fract,
 * crops y to the texture's middle third and samples at mip level 0 with opaque alpha.
 */
package com.fenriro.sdk.effects.ve.visual.frames3

import android.util.Size

import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

class Frames3Render(drawSize: Size) : AdaptiveVisualEffectRenderer(VERTEX_SHADER, FRAGMENT_SHADER, drawSize) {
    /**
     * FRAMES_X 1 is below FRAMES_Y 3, so the y branch runs with M = 1/3 and A = 1/3. A pixel at y
     * 0.5 becomes fract(1.5) = 0.5 and then 0.5/3 + 1/3 = 0.5. Sampled y stays between 1/3 and
     * 2/3, and x is left uncropped.
     */
    companion object {

        /*language=GLSL*/
        private const val VERTEX_SHADER = """#version 300 es
    in vec4 position;
    in vec2 texCoord;
    out vec2 v_texCoord;

    void main()
    {
        gl_Position = position;
        v_texCoord = texCoord;
    }
"""

        /*language=GLSL*/
        private const val FRAGMENT_SHADER = """#version 300 es
    precision highp float;
    
    in vec2 v_texCoord;
    uniform sampler2D iChannel0;
    uniform float iTime;
    
    out vec4 frag_color;
    
    #define FRAMES_X 1
    #define FRAMES_Y 3
    
    vec4 effect_frames(vec2 uv)
    {
        uv = fract(uv*vec2(float(FRAMES_X),float(FRAMES_Y)));
    
    #if FRAMES_X < FRAMES_Y
        const float M = float(FRAMES_X)/float(FRAMES_Y);
        const float A = 0.5 - 0.5*M;
        uv.y = uv.y*M +A;
    #else
        const float M = float(FRAMES_Y)/float(FRAMES_X);
        const float A = 0.5 - 0.5*M;
        uv.x = uv.x*M + A;
    #endif
    
        vec3 c = textureLod( iChannel0, uv, 0. ).xyz;
    
        return vec4(c, 1.);
    }
    
    void main()
    {
        frag_color = effect_frames(v_texCoord);
    }
"""
    }
}
