package com.fenriro.sdk.effects.ve.visual.heatmap

import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

/**
 * A thermal-camera look: brightness mapped to a colour ramp from dark blue through green and yellow to red.
 */
class HeatMapRender(drawSize: Size) : AdaptiveVisualEffectRenderer(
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

    vec3 heat(float t)
    {
        vec3 c = mix(vec3(0.0, 0.0, 0.5), vec3(0.0, 0.0, 1.0), smoothstep(0.0, 0.2, t));
        c = mix(c, vec3(0.0, 1.0, 0.0), smoothstep(0.2, 0.45, t));
        c = mix(c, vec3(1.0, 1.0, 0.0), smoothstep(0.45, 0.7, t));
        c = mix(c, vec3(1.0, 0.0, 0.0), smoothstep(0.7, 1.0, t));
        return c;
    }

    void main()
    {
        vec3 c = texture(iChannel0, v_texCoord).rgb;
        frag_color = vec4(heat(dot(c, vec3(0.299, 0.587, 0.114))), 1.0);
    }
""",
    drawSize = drawSize
)
