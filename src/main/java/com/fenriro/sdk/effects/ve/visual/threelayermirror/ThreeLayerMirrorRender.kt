/*
 * Fragment shader stacks three bands, each showing the input's middle vertical third at full
 * width, as in the three-frame effect. The middle band is mirrored left to right instead of
 * changing color. mirror_mix is 1 only when the scaled y lies in [1, 2], and there x becomes 1 - x
 * before fract.
 */
package com.fenriro.sdk.effects.ve.visual.threelayermirror

import android.util.Size

import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

/**
 * Example: output (0.2, 0.5) scales to y 1.5, so x becomes 0.8 and the sample is (0.8, 0.5).
 * Output (0.2, 0.9) scales to y 2.7, stays unmirrored and samples (0.2, 0.567).
 */
class ThreeLayerMirrorRender(drawSize: Size) : AdaptiveVisualEffectRenderer(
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
    
    #define FRAMES_X 1
    #define FRAMES_Y 3
    
    vec4 effect_3layer_mirror(vec2 uv)
    {
        uv = uv*vec2(float(FRAMES_X),float(FRAMES_Y));
    
        float mirror_mix = step(1.,uv.y)*step(-2.,-uv.y);
        uv.x = mix( uv.x, 1.-uv.x, mirror_mix );
    
        uv = fract(uv);
    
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
        return vec4( c, 1. );
    }
    
    void main()
    {
        frag_color = effect_3layer_mirror(v_texCoord);
    }
""",
    drawSize
)
