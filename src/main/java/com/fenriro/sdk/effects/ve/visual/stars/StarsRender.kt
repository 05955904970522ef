package com.fenriro.sdk.effects.ve.visual.stars

import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

/**
 * Twinkling stars over the frame: a 40x40 grid of cells, some holding a small star whose brightness pulses at its own rate.
 */
class StarsRender(drawSize: Size) : AdaptiveVisualEffectRenderer(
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
        return fract(sin(dot(p, vec2(127.1, 311.7))) * 43758.5453);
    }

    void main()
    {
        vec2 uv = v_texCoord;
        vec3 c = texture(iChannel0, uv).rgb;
        vec2 grid = uv * 40.0;
        vec2 cell = floor(grid);
        float h = hash(cell);
        if (h > 0.85) {
            vec2 pos = vec2(hash(cell + 1.3), hash(cell + 7.1)) * 0.6 + 0.2;
            float d = length(fract(grid) - pos);
            float twinkle = 0.5 + 0.5 * sin(iTime * (2.0 + h * 6.0) + h * 40.0);
            float star = smoothstep(0.12, 0.0, d) * twinkle;
            c = mix(c, vec3(1.0, 1.0, 0.9), star);
        }
        frag_color = vec4(c, 1.0);
    }
""",
    drawSize = drawSize
)
