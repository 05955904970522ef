package com.fenriro.sdk.effects.ve.visual.kaleidoscope

import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

/**
 * A kaleidoscope seen through a lens: the frame folded into 6 mirrored wedges around the centre, the pattern turning slowly.
 */
class MosaicRender(drawSize: Size) : AdaptiveVisualEffectRenderer(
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
        vec2 uv = v_texCoord - 0.5;
        float r = length(uv);
        float a = atan(uv.y, uv.x) + iTime * 0.3;
        float wedge = 6.28318 / 6.0;
        a = mod(a, wedge);
        a = abs(a - wedge * 0.5);
        vec2 p = vec2(cos(a), sin(a)) * r + 0.5;
        frag_color = vec4(texture(iChannel0, clamp(p, 0.0, 1.0)).rgb, 1.0);
    }
""",
    drawSize = drawSize
)
