package com.fenriro.sdk.effects.ve.visual.twitch

import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

/**
 * Nervous camera: every 0.15 s the frame jumps to a random zoom (up to 10 %) and offset, with the colour channels split on strong jumps.
 */
class TwitchRender(drawSize: Size) : AdaptiveVisualEffectRenderer(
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

    float hash(float n)
    {
        return fract(sin(n) * 43758.5453);
    }

    void main()
    {
        float slot = floor(iTime / 0.15);
        float strength = hash(slot);
        float zoom = 1.0 + 0.1 * strength;
        vec2 offset = (vec2(hash(slot + 1.7), hash(slot + 3.1)) - 0.5) * 0.04 * strength;
        vec2 uv = (v_texCoord - 0.5) / zoom + 0.5 + offset;
        float split = strength > 0.7 ? 0.01 : 0.0;
        vec3 c = vec3(texture(iChannel0, uv + vec2(split, 0.0)).r,
                      texture(iChannel0, uv).g,
                      texture(iChannel0, uv - vec2(split, 0.0)).b);
        frag_color = vec4(c, 1.0);
    }
""",
    drawSize = drawSize
)
