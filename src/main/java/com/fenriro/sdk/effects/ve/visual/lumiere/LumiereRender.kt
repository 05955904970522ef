package com.fenriro.sdk.effects.ve.visual.lumiere

import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

/**
 * Warm light leaks: soft orange and pink glows drifting across the frame, added over a slightly warmed, brightened picture.
 */
class LumiereRender(drawSize: Size) : AdaptiveVisualEffectRenderer(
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

    void main()
    {
        vec2 uv = v_texCoord;
        vec3 c = texture(iChannel0, uv).rgb * vec3(1.08, 1.0, 0.92);
        vec2 p1 = vec2(0.5 + 0.45 * sin(iTime * 0.7), 0.3 + 0.2 * cos(iTime * 0.5));
        vec2 p2 = vec2(0.5 + 0.4 * cos(iTime * 0.4), 0.7 + 0.2 * sin(iTime * 0.9));
        float g1 = exp(-8.0 * dot(uv - p1, uv - p1));
        float g2 = exp(-10.0 * dot(uv - p2, uv - p2));
        c += g1 * vec3(1.0, 0.55, 0.2) * 0.6 + g2 * vec3(1.0, 0.3, 0.5) * 0.45;
        frag_color = vec4(clamp(c, 0.0, 1.0), 1.0);
    }
""",
    drawSize = drawSize
)
