package com.fenriro.sdk.effects.ve.visual.rave

import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

/**
 * Party strobe: the frame is tinted with a colour that changes 8 times a second, with a bright pulse on each beat.
 */
class RaveRender(drawSize: Size) : AdaptiveVisualEffectRenderer(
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
        float beat = floor(iTime * 8.0);
        vec3 tint = 0.5 + 0.5 * cos(6.28318 * (vec3(0.0, 0.33, 0.67) + beat * 0.37));
        float pulse = 1.0 + 0.5 * (1.0 - fract(iTime * 8.0));
        frag_color = vec4(clamp(c * tint * pulse, 0.0, 1.0), 1.0);
    }
""",
    drawSize = drawSize
)
