/*
 * The fragment shader blurs the input with a shrinking kernel, so the frame starts slightly
 * defocused and sharpens, repeating every 2 seconds of iTime. blur averages a 7×7 grid of samples
 * (res 3, divisor 49). It raises each color to the power 10.2 before averaging and takes the
 * 10.2th root of the mean, so bright samples dominate the result.
 */
package com.fenriro.sdk.effects.ve.visual.transition

import android.util.Size

import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

/**
 * The kernel radius is mix(0.01, 0, sqrt(t / 2)): 0.01 at t = 0, 0.005 at t = 0.5 and 0 near t =
 * 2. Sample steps run diagonally, with vertical parts scaled by the texture's width/height ratio;
 * ix = 3, iy = -3 reaches 0.02 horizontally at t = 0.
 */
class TransitionDefocusRenderer(drawSize: Size) : AdaptiveVisualEffectRenderer(
    """#version 300 es
    in vec4 position;
    in vec2 texCoord;
    out vec2 texCoordVarying;

    void main()
    {
        gl_Position = position;
        texCoordVarying = texCoord;
    }
""",
    """#version 300 es
    precision highp float;

    in vec2 texCoordVarying;
    uniform float iTime;
    uniform sampler2D iChannel0;

    out vec4 frag_color;

    vec3 blur(sampler2D tex, float size, int res, vec2 uv, float ratio)
    {
        const float gamma = 10.2;
        float div = float((res*2+1)*(res*2+1));
        vec3 sum = vec3(0.);
    
        vec2 dy = vec2(-1./float(res),ratio/float(res));
        vec2 dx = vec2(1./float(res),ratio/float(res));
    
        for(int iy = -res; iy <= res; iy++)
        {
            vec2 y = float(iy)*dy;
            for(int ix = -res; ix <= res; ix++)
            {
                vec2 x = float(ix)*dx;
                sum += pow(textureLod(tex, uv+(x+y)*size, 0.).xyz, vec3(gamma));
            }
        }
    
        return pow(sum/div, vec3(1.0 / gamma));
    }
    
    vec4 transition_defocus(vec2 uv, vec2 texCoordVarying, float iTime, sampler2D textureRGBA)
    {
        vec2 sz = vec2(textureSize(textureRGBA,0));
        float aspect = sz.x/sz.y;
    
        const float duration = 2.;
        float t = mod(iTime, duration);
    
        float defocus_size = mix( 0.01, 0., sqrt(t/duration) );
        return vec4(blur(textureRGBA, defocus_size, 3, uv, aspect), 1.);
    
        return vec4(textureLod(textureRGBA, uv, 0.).xyz, 1.);
    }
    
    void main()
    {
        vec2 uv = texCoordVarying;
    
        frag_color = transition_defocus(uv, uv, iTime, iChannel0);
    }
""",
    drawSize
)
