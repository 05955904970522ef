package com.fenriro.sdk.effects.ve.visual.blackwhiteflash

import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

/**
 * Every 0.5 s the frame switches between black and white (grey) and full colour; each switch starts with a short white flash that fades within 0.15 s.
 */
class BlackWhiteFlashRender(drawSize: Size) : AdaptiveVisualEffectRenderer(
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
        vec3 c = texture(iChannel0, v_texCoord).rgb;
        float phase = mod(iTime, 1.0);
        if (phase < 0.5) {
            float g = dot(c, vec3(0.299, 0.587, 0.114));
            c = vec3(g);
        }
        float local = mod(iTime, 0.5);
        float flash = 1.0 - smoothstep(0.0, 0.15, local);
        frag_color = vec4(mix(c, vec3(1.0), flash * 0.8), 1.0);
    }
""",
    drawSize = drawSize
)
