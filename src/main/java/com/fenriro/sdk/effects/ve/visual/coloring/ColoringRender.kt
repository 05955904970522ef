/*
 * Draws the input frame with its saturation cycling every 2 s, from pure grey through the original
 * colours to oversaturated and back again.
 */
package com.fenriro.sdk.effects.ve.visual.coloring

import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

/**
 * Worked: t is a triangle wave of iTime, smoothstepped to s, then mapped to 1.5 - 1.5*s; iTime 0
 * gives t=0 (pure grey), iTime 1 gives t=1.5 (colour pushed past the original, away from grey).
 */
class ColoringRender(drawSize: Size) : AdaptiveVisualEffectRenderer(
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
    
    const float period = 2.;
    
    vec4 effect_coloring(vec2 uv)
    {
        float t = abs(fract(iTime/period)*2.-1.);
        t = 1.5 - t*t*(3.-2.*t)*1.5;
    
        vec3 c = textureLod( iChannel0, uv, 0. ).xyz;
        float grey = dot( c, vec3( 0.299, 0.587, 0.114 ) );
    
        return vec4( c*t + grey*(1.-t), 1. );
    }
    
    void main()
    {
        frag_color = effect_coloring(v_texCoord);
    }
""",
    drawSize = drawSize
)
