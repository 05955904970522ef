/*
 * Renders a looping two-second wobble transition. The fragment shader rotates the texture
 * coordinates about a pivot, with a swing that decays over each cycle. It then folds the
 * coordinates back into the image by mirroring and averages several time-shifted samples for
 * motion blur. The vertex shader only passes position and texture coordinate through.
 */
package com.fenriro.sdk.effects.ve.visual.transition

import android.util.Size

import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

/**
 * The phase is t = mod(iTime, 2)/2 and the angle is -cos(t·2π/0.6)·0.4·(1-t)^1.5, so at t = 0 it
 * is -0.4 rad and it dies out toward t = 1. Dividing uv.y by aspect before the turn and
 * multiplying after keeps the turn undistorted on non-square textures. The fold abs(mod(uv+1,
 * 2)-1) maps 1.2 to 0.8 and -0.3 to 0.3. Eight samples 0.002 apart in t are averaged, and alpha is
 * set to 1.
 */
internal class TransitionDiagonalRenderer(drawSize: Size) : AdaptiveVisualEffectRenderer(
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

    vec2 uv_for_t(vec2 uv, float t, float aspect)
    {
        float amplitude = pow(mix(1.,0.,t),1.5);

        float angle = -cos(t*3.141592*2./0.6)*0.4*amplitude;
        float c = cos(angle);
        float s = sin(angle);
        mat2 r = mat2(c,s,-s,c);

        uv -= vec2(-1.,1.5);
        uv.y /= aspect;
        uv = r*uv;
        uv.y *= aspect;
        uv += vec2(-1.,1.5);
        uv = abs(mod(uv+1.,2.)-1.);

        return uv;
    }
    
    vec4 transition_diagonal(vec2 uv, vec2 texCoordVarying, float iTime, sampler2D textureRGBA)
    {
        vec2 sz = vec2(textureSize(textureRGBA,0));
        float aspect = sz.x/sz.y;
    
        const float duration = 2.0;
        float t = mod(iTime, duration)/duration;
        
        const int num_samples = 8;
        const float dt = 0.002;
    
        vec3 c = vec3(0.);
    
        for( int i = 0; i < num_samples; ++i )
        {
            c += textureLod(textureRGBA, uv_for_t(uv, t, aspect), 0.).xyz;
            t += dt;
        }
    
        return vec4(c/float(num_samples), 1.);
    }
    
    void main()
    {
        vec2 uv = texCoordVarying;
    
        frag_color = transition_diagonal(uv, uv, iTime, iChannel0);
    }
""", drawSize = drawSize
)
