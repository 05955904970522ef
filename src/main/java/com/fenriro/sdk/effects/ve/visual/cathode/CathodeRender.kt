package com.fenriro.sdk.effects.ve.visual.cathode

import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

/**
 * A cathode-ray screen: barrel curvature, red and blue split sideways, dark scanlines rolling slowly and a vignette; outside the curved screen is black.
 */
class CathodeRender(drawSize: Size) : AdaptiveVisualEffectRenderer(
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
        vec2 uv = v_texCoord * 2.0 - 1.0;
        uv *= 1.0 + 0.08 * dot(uv, uv);
        uv = uv * 0.5 + 0.5;
        if (uv.x < 0.0 || uv.x > 1.0 || uv.y < 0.0 || uv.y > 1.0) {
            frag_color = vec4(0.0, 0.0, 0.0, 1.0);
            return;
        }
        float shift = 0.003;
        vec3 c = vec3(texture(iChannel0, uv + vec2(shift, 0.0)).r,
                      texture(iChannel0, uv).g,
                      texture(iChannel0, uv - vec2(shift, 0.0)).b);
        float scan = 0.85 + 0.15 * sin((uv.y + iTime * 0.05) * float(textureSize(iChannel0, 0).y) * 1.5);
        vec2 v = uv * (1.0 - uv);
        float vignette = clamp(pow(v.x * v.y * 16.0, 0.25), 0.0, 1.0);
        frag_color = vec4(c * scan * vignette, 1.0);
    }
""",
    drawSize = drawSize
)
