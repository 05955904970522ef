package com.fenriro.sdk.effects.ve.visual.vhs

import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

/**
 * Home camcorder look: slightly soft, warm and washed-out colours, fine moving grain and a thin dark border.
 */
class DVCamRender(drawSize: Size) : AdaptiveVisualEffectRenderer(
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
        vec2 px = 1.0 / vec2(textureSize(iChannel0, 0));
        vec3 c = (texture(iChannel0, uv).rgb * 2.0
            + texture(iChannel0, uv + vec2(px.x, 0.0)).rgb
            + texture(iChannel0, uv - vec2(px.x, 0.0)).rgb) / 4.0;
        c = mix(c, vec3(dot(c, vec3(0.299, 0.587, 0.114))), 0.2);
        c = c * vec3(1.05, 1.0, 0.9) * 0.9 + 0.05;
        c += (hash(uv * 500.0 + iTime) - 0.5) * 0.06;
        float border = step(0.01, uv.x) * step(uv.x, 0.99) * step(0.01, uv.y) * step(uv.y, 0.99);
        frag_color = vec4(clamp(c, 0.0, 1.0) * border, 1.0);
    }
""",
    drawSize = drawSize
)
