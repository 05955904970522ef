/*
 * Fades a developed-photo colour grade in and out over the input on a 5.5-second loop. main
 * derives a blend weight from iTime, then mixes each texel with its graded version from developed.
 * developed calls vhs_color_correction with a fixed offset of 0.3, and vhs_color_correction builds
 * its input from grayscale.
 */
package com.fenriro.sdk.effects.ve.visual.polaroid

import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

/**
 * Weight schedule: 0 for the first 0.5 s, then a linear rise to 0.7 over 1.5 s, a hold at 0.7 for
 * 2 s, and a linear fall back to 0 by 5.5 s. At iTime 1.25, time is 0.75 and the weight is 0.35.
 * The grade scales red, green and blue by the cos, sin and atan-times-sin of the half-gray red
 * plus 0.3, then adds 0.3 to all four channels, alpha included.
 */
class PolaroidRenderer(drawSize: Size) : AdaptiveVisualEffectRenderer(
    vertexShader = """#version 300 es
   in vec4 position;
   in vec2 texCoord;
   out vec2 texCoordVarying;
   void main()
   {
      gl_Position = position;
      texCoordVarying = texCoord;
   }
""",
    fragmentShader = """#version 300 es
    precision highp float;
    uniform float iTime;                 // shader playback time (in seconds)

    in vec2 texCoordVarying;
    out vec4 frag_color;
    uniform sampler2D iChannel0;

    float easeLinear(float t, float b, float c, float d)
    {
        return t / d * c + b;
    }

    vec4 grayscale(in vec4 color, float factor)
    {
        vec3 gray = vec3(0.3, 0.59, 0.11);
        float col = dot(color.xyz, gray);
        return vec4(mix(color.xyz, vec3(col), factor), color.w);
    }

    vec4 vhs_color_correction(in vec4 inColor, float add)
    {
        float avg = grayscale(inColor, 0.5).r + add;
        inColor.r *= abs(cos(avg));
        inColor.g *= abs(sin(avg));
        inColor.b *= abs(atan(avg) * sin(avg));
        return inColor + 0.3;
    }

    vec4 developed(in vec4 color)
    {
        return vhs_color_correction(color, 0.3);
    }

    void main()
    {
        vec2 uv = texCoordVarying;

        const float animDuration = 5.5; // delay(0.5) + up(1.5) + hold(2.0) +  down(1.5)
        float time = mod(iTime, animDuration);

        time -= 0.5; // delay;

        float lerp = 0.0;
        if (time >= 0.0)
        {
            if (time <= 1.5)
            {
                lerp = easeLinear(time, 0.0, 0.7, 1.5);
            }
            else if (time <= 3.5)
            {
                lerp = easeLinear(1.5, 0.0, 0.7, 1.5);
            }
            else if (time <= 5.0)
            {
                lerp = easeLinear(time - 3.5, 0.7, -0.7, 1.5);
            }
        }

        vec4 base = texture(iChannel0, uv);
        frag_color = mix(base, developed(base), lerp);
    }
""",
    drawSize = drawSize
)
