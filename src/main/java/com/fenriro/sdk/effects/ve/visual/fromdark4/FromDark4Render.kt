/*
 * Shows the texture as a 2×2 grid whose cells fade in and out on a repeating cycle driven by
 * iTime. The cell index is row*2 + column from ivec2(uv*2), and it selects a start offset of 0,
 * 1/16, 3/16 or 2/16 of the cycle. The fragment shader computes t = fract(iTime/2) and scales the
 * colour by a smoothstep fade.
 */
package com.fenriro.sdk.effects.ve.visual.fromdark4

import android.util.Size

import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

class FromDark4Render(drawSize: Size) : AdaptiveVisualEffectRenderer(VERTEX_SHADER, FRAGMENT_SHADER, drawSize) {
    /**
     * The fade input is 2 - |(t - offset)*4 - 2|. It ramps up while t - offset runs from 0 to
     * 0.25, holds at full while t - offset runs from 0.25 to 0.75, and is negative, so fully dark,
     * while t is below the offset. For cell 1 at t = 0.125, the input is 0.25, giving smoothstep
     * 0.25² × 2.5 = 0.15625.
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
    
    const float timestep = 0.25;
    
    vec4 effect_colored3(vec2 uv)
    {
        vec2 uv_grid = fract(uv*2.);
    
        vec3 c = textureLod( iChannel0, uv_grid, 0. ).xyz;
    
        ivec2 ij = ivec2(uv*2.);
        int idx = ij.y*2+ij.x;
    
        const float t_offset[] = float[]( 0.,1./16.,3./16.,2./16. );
    
        const float period = 2.;
        float t = fract( iTime*(1./period) );
    
        float fade = smoothstep(0.,1.,2.-abs((t-t_offset[idx])*4.-2.));
    
        return vec4( c*fade, 1. );
    }
    
    void main()
    {
        frag_color = effect_colored3(v_texCoord);
    }
"""
    }
}
