package com.fenriro.sdk.effects.ve.visual.greyspin4

import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

/**
 * The frame in grey, shown four times in a 2x2 grid; each copy turns about its own centre, a full turn every 4 s, the copies alternating direction.
 */
class GreySpin4Render(drawSize: Size) : AdaptiveVisualEffectRenderer(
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
        vec2 cell = floor(v_texCoord * 2.0);
        vec2 uv = fract(v_texCoord * 2.0) - 0.5;
        float dir = mod(cell.x + cell.y, 2.0) < 0.5 ? 1.0 : -1.0;
        float a = dir * iTime * 6.28318 / 4.0;
        uv = mat2(cos(a), -sin(a), sin(a), cos(a)) * uv + 0.5;
        vec3 c = texture(iChannel0, clamp(uv, 0.0, 1.0)).rgb;
        float g = dot(c, vec3(0.299, 0.587, 0.114));
        frag_color = vec4(vec3(g), 1.0);
    }
""",
    drawSize = drawSize
)
