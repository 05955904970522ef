/*
 * Renders a looping two-second zoom-out transition that starts magnified and radially blurred and
 * eases to the plain texture.
 */
package com.fenriro.sdk.effects.ve.visual.transition

import android.util.Size

import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

/**
 * Strength is 1 - sqrt(progress), so it falls fast early. At progress 0.25 it is 0.5, scale is
 * 1/(1+0.75) ≈ 0.57, and each of the 16 outward steps is 1.5/128 of the offset from centre, with y
 * scaled by aspect. At progress 0 the scale is 0.4, a 2.5× zoom. Samples are not mirrored, and
 * alpha is averaged along with colour.
 */
internal class TransitionTunnelVisionRenderer(drawSize: Size) :
    AdaptiveVisualEffectRenderer(
        """#version 300 es
    in vec4 position;
    in vec2 texCoord;
    out vec2 texCoordVarying;

    void main()
    {
        gl_Position = position;
        texCoordVarying = texCoord;
    }
""", """#version 300 es
    precision highp float;

    in vec2 texCoordVarying;
    uniform float iTime;
    uniform sampler2D iChannel0;

    out vec4 frag_color;

    vec4 transition_tunnel(vec2 uv, vec2 texCoordVarying, float iTime, sampler2D textureRGBA)
    {
        const float duration = 2.;
        float progress = mod(iTime, duration) / duration;
    
        vec2 sz = vec2(textureSize(textureRGBA,0));
    
        float fx_strength = 1. - sqrt(progress);
    
        float scale = 1./(1. + fx_strength*3./2.);
        uv = (uv*2.-1.)*scale*0.5+0.5;
    
        vec4 c = vec4(0.);
        const int blur_iterations = 16;
        float blur_step = (1./128.)*fx_strength*3.;
    
        vec2 direction = uv - vec2(0.5);
        direction.y *= sz.x/sz.y;
        direction *= blur_step;
    
        for( int i = 0; i < blur_iterations; ++i )
        {
            c += textureLod( textureRGBA, uv, 0. );
            uv += direction;
        }
    
        return c*(1./float(blur_iterations));
    }
    
    void main()
    {
        vec2 uv = texCoordVarying;
    
        frag_color = transition_tunnel(uv, uv, iTime, iChannel0);
    }
""", drawSize = drawSize
    )
