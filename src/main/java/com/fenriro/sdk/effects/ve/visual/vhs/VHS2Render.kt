package com.fenriro.sdk.effects.ve.visual.vhs

import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

/**
 * Worn tape: the picture wobbles sideways row by row, a noisy tracking band rolls down the frame every 3 s, colours bleed to the right.
 */
class VHS2Render(drawSize: Size) : AdaptiveVisualEffectRenderer(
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

    float hash(vec2 p)
    {
        return fract(sin(dot(p, vec2(12.9898, 78.233))) * 43758.5453);
    }

    void main()
    {
        vec2 uv = v_texCoord;
        uv.x += 0.003 * sin(uv.y * 120.0 + iTime * 10.0);
        float band = mod(iTime / 3.0, 1.0);
        float inBand = smoothstep(0.04, 0.0, abs((1.0 - uv.y) - band));
        uv.x += inBand * (hash(vec2(uv.y, iTime)) - 0.5) * 0.05;
        vec3 c = vec3(texture(iChannel0, uv).r,
                      texture(iChannel0, uv - vec2(0.004, 0.0)).g,
                      texture(iChannel0, uv - vec2(0.008, 0.0)).b);
        c = mix(c, vec3(hash(uv * 300.0 + iTime)), inBand * 0.5);
        frag_color = vec4(c, 1.0);
    }
""",
    drawSize = drawSize
)
