/*
 * Cycles the input through six tinted or untinted versions, switching every 0.5 s and repeating
 * every 3 s in the fixed sequence of the order array. The gray uses luma weights 0.299, 0.587 and
 * 0.114, and each tint scales that gray per channel.
 */
package com.fenriro.sdk.effects.ve.visual.randommonochrome

import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

/**
 * r warms toward uv.y 1, bt turns bluer toward uv.y 0, bm is bluest at mid-height through
 * smoothstep, and c is the original colour. For example, iTime 1.2 gives int(2.4) = 2, which
 * selects c.
 */
class RandomMonochromeRender(drawSize: Size) : AdaptiveVisualEffectRenderer(
    vertexShader = """#version 300 es
    in vec4 position;
    in vec2 texCoord;
    out vec2 v_texCoord;

    void main()
    {
        gl_Position = position;
        v_texCoord = texCoord;
    }
""",
    fragmentShader = """#version 300 es
    precision highp float;
    
    in vec2 v_texCoord;
    uniform sampler2D iChannel0;
    uniform float iTime;
    
    out vec4 frag_color;
    
    #define float2 vec2
    #define float3 vec3
    #define float4 vec4
    #define constexpr const
    
    vec4 effect_random_monochrome(vec2 uv)
    {
    
        constexpr float period = 0.5;
    
        float3 c = textureLod( iChannel0, uv, 0. ).xyz;
        float3 g = float3( dot( c, float3( 0.299, 0.587, 0.114 ) ) );
        float3 r = mix( g, g*float3(1.4, 1.1, 0.9), uv.y );
        float3 bt = mix( g, g*float3(0.95, 0.95, 1.2), 1.-uv.y );
        float3 bm = mix( g, g*float3(0.975, 0.975, 1.1), smoothstep(0.,1.,2.*min(uv.y,1.-uv.y)) );
    
        float3 order[] = float3[]( r, bt, c, g, bm, bt );
        int i = int(iTime/period)%6;
        float3 f = order[i];
    
        return float4( f.x, f.y, f.z, 1. );
    }
    
    void main()
    {
        frag_color = effect_random_monochrome(v_texCoord);
    }
""",
    drawSize = drawSize
)
