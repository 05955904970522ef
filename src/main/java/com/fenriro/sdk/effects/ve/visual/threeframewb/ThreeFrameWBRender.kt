/*
 * Fragment shader splits the output into three stacked bands that each show the same slice of the
 * input. Scaling uv.y by 3 picks the band, fract gives the position inside it, and y / 3 + 1 / 3
 * maps that into the input's middle third at full width, so each band keeps the source's
 * proportions. Only the middle band keeps its color; the outer bands show luminance * 0.8 + 0.2.
 */
package com.fenriro.sdk.effects.ve.visual.threeframewb

import android.util.Size

import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

/**
 * Example: output y 0.5 scales to 1.5, which lies in [1, 2], so color_mix is 1 and the shader
 * samples input y 0.5 in color. Output y 0.1 scales to 0.3 and is sampled at 0.433 in gray.
 */
class ThreeFrameWBRender(drawSize: Size) : AdaptiveVisualEffectRenderer(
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
    
    vec4 effect_3frame_wb(vec2 uv)
    {
        uv = uv*vec2(float(FRAMES_X),float(FRAMES_Y));
    
        float color_mix = step(1.,uv.y)*step(-2.,-uv.y);
    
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
    
        float white = dot( c, vec3( 0.299, 0.587, 0.114 ) )*0.8 + 0.2;
    
        return vec4( mix( vec3(white), c, color_mix ), 1. );
    }
    
    void main()
    {
        frag_color = effect_3frame_wb(v_texCoord);
    }
""",
    drawSize
)
