package com.fenriro.sdk.effects.ve.visual.acid

import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

/**
 * Hue of the frame cycles through the colour wheel over 3 s, with a slow wave bending the rows.
 */
class AcidRender(drawSize: Size) : AdaptiveVisualEffectRenderer(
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

    vec3 hueShift(vec3 c, float a)
    {
        const vec3 k = vec3(0.57735);
        float ca = cos(a);
        return c * ca + cross(k, c) * sin(a) + k * dot(k, c) * (1.0 - ca);
    }

    void main()
    {
        vec2 uv = v_texCoord;
        uv.x += 0.01 * sin(uv.y * 20.0 + iTime * 4.0);
        vec3 c = texture(iChannel0, uv).rgb;
        c = hueShift(c, iTime * 6.28318 / 3.0);
        frag_color = vec4(clamp(c * 1.2, 0.0, 1.0), 1.0);
    }
""",
    drawSize = drawSize
)
