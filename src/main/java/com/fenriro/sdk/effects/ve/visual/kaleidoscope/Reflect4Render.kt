package com.fenriro.sdk.effects.ve.visual.kaleidoscope

import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

/**
 * The top-left quarter of the frame mirrored into all four quarters.
 */
class Reflect4Render(drawSize: Size) : AdaptiveVisualEffectRenderer(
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
        uv = 0.5 - abs(uv - 0.5);
        frag_color = vec4(texture(iChannel0, uv).rgb, 1.0);
    }
""",
    drawSize = drawSize
)
