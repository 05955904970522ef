/*
 * Swings the input image like a pendulum by rotating sampling coordinates about the centre through
 * a small eased angle that repeats every two seconds. Coordinates are stretched by the texture
 * aspect ratio before the rotation and unstretched after it, so the image turns without shearing.
 * They are also scaled by 0.8, which enlarges the image by 1.25.
 */
package com.fenriro.sdk.effects.ve.visual.pendulum

import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

/**
 * Angle trace: at iTime 0 the triangle wave is 1 and eases to 1, giving (1-0.5)*0.25 = 0.125 rad.
 * At iTime 0.5 the wave is 0.5, giving 0.
 */
class PendulumRender(drawSize: Size) : AdaptiveVisualEffectRenderer(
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
    drawSize = drawSize,
    fragmentShader = """#version 300 es
    precision highp float;
    
    in vec2 v_texCoord;
    uniform sampler2D iChannel0;
    uniform float iTime;
    
    out vec4 frag_color;
    
    const float period = 2.;
    
    vec4 effect_pendulum(vec2 uv)
    {
        vec2 sz = vec2(textureSize(iChannel0,0));
        float aspect = sz.x/sz.y;
    
        float t = abs(fract(iTime/period)*2.-1.);
        t = (t*t*(3.-2.*t) - 0.5)*0.25;
    
        float s = sin(t);
        float c = cos(t);
        mat2 r = mat2( c, s, -s, c );
        uv -= 0.5;
        uv.x *= aspect;
        uv *= 0.8;
        uv = r * uv;
        uv.x /= aspect;
        uv += 0.5;
    
        return vec4(textureLod( iChannel0, uv, 0. ).xyz, 1.);
    }
    
    void main()
    {
        frag_color = effect_pendulum(v_texCoord);
    }
"""
)
