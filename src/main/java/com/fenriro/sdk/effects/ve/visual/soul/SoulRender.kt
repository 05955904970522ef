package com.fenriro.sdk.effects.ve.visual.soul

import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

/**
 * Out-of-body: a ghost copy of the frame grows from the centre over 0.8 s and fades out, then starts again, blended over the picture.
 */
class SoulRender(drawSize: Size) : AdaptiveVisualEffectRenderer(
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
        float t = mod(iTime, 0.8) / 0.8;
        float scale = 1.0 + 0.6 * t;
        vec2 ghostUv = (uv - 0.5) / scale + 0.5;
        vec3 ghost = texture(iChannel0, ghostUv).rgb;
        float alpha = 0.5 * (1.0 - t);
        frag_color = vec4(mix(c, max(c, ghost), alpha), 1.0);
    }
""",
    drawSize = drawSize
)
