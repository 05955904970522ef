package com.fenriro.sdk.effects.ve.visual.revers2

import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

/**
 * The frame in negative, every other second the top half and bottom half swapping which one is inverted.
 */
class Revers2Render(drawSize: Size) : AdaptiveVisualEffectRenderer(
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
        vec3 c = texture(iChannel0, uv).rgb;
        bool top = uv.y > 0.5;
        bool odd = mod(floor(iTime), 2.0) > 0.5;
        if (top != odd) {
            c = 1.0 - c;
        }
        frag_color = vec4(c, 1.0);
    }
""",
    drawSize = drawSize
)
