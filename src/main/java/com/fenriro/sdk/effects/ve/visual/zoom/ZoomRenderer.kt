/*
 * Animates a repeating zoom pulse by scaling texture coordinates per vertex about the frame centre
 * and letting the rasterizer interpolate them. From iTime the vertex shader picks a point in a 5.4
 * s cycle (seven 0.7 s slots plus a 0.5 s delay), and the fragment shader only samples at the
 * scaled coordinates.
 */
package com.fenriro.sdk.effects.ve.visual.zoom

import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

/**
 * Adaptive renderer for zoom visual effect.
 *
 * The zoom is done in the vertex shader by scaling the texture coordinates; the fragment shader only samples the texture.
 */
class ZoomRenderer(drawSize: Size) : AdaptiveVisualEffectRenderer(
    VERTEX_SHADER, FRAGMENT_SHADER, drawSize
) {
    companion object {
        /**
         * Each cycle starts with 0.5 s of no zoom, then the slots run: ease 1.0 to 0.7, hold, ease
         * back to 1.0, hold, ease to 0.625, hold, ease back to 1.0. Hold slots call
         * phaseN(phaseDuration), which gives start plus change because sin(PI/2) is 1. A scale
         * below 1 shrinks the sampled region and so magnifies the picture; at 0.7, corner (0,0)
         * maps to (0.15,0.15).
         */
        private val VERTEX_SHADER = """#version 300 es
    in vec4 position;
    in vec2 texCoord;
    uniform vec4 rect;
    uniform float iTime;
    out vec2 texCoordVarying;

    #define PI 3.14159265359

    float easeOutSine(float t, float b , float c, float d)
    {
        return c * sin(t / d * (PI / 2.0)) + b;
    }

    const float phaseDuration = 0.7;
    const float delayDuration = 0.5;

    // zoom in 1
    const float startValue1 = 1.0;
    const float changeValue1 = -0.3;

    // zoom out 1
    const float startValue2 = startValue1 + changeValue1;
    const float changeValue2 = -changeValue1;

    // zoom in 2
    const float startValue3 = startValue2 + changeValue2;
    const float changeValue3 = 1.25 * changeValue1;

    // zoom out 2
    const float startValue4 = startValue3 + changeValue3;
    const float changeValue4 = -changeValue3;

    float phase1(float time)
    {
        return easeOutSine(time, startValue1, changeValue1, phaseDuration);
    }

    float phase2(float time)
    {
        return easeOutSine(time, startValue2, changeValue2, phaseDuration);
    }

    float phase3(float time)
    {
        return easeOutSine(time, startValue3, changeValue3, phaseDuration);
    }

    float phase4(float time)
    {
        return easeOutSine(time, startValue4, changeValue4, phaseDuration);
    }

    void main()
    {
        float time = mod(iTime, 7.0 * phaseDuration + delayDuration);
        time -= delayDuration;
        vec2 uv = texCoord;
        gl_Position = position;
        if (time >= 0.0)
        {
            time = mod(time, 7.0 * phaseDuration);

            uv -= vec2(0.5);

            if (time < 1.0 * phaseDuration)
            {
                uv.xy *= phase1(mod(time, phaseDuration));
            }
            else if (time < 2.0 * phaseDuration)
            {
                uv.xy *= phase1(phaseDuration);
            }
            else if (time < 3.0 * phaseDuration)
            {
                uv.xy *= phase2(mod(time, phaseDuration));
            }
            else if (time < 4.0 * phaseDuration)
            {
                uv.xy *= phase2(phaseDuration);
            }
            else if (time < 5.0 * phaseDuration)
            {
                uv.xy *= phase3(mod(time, phaseDuration));
            }
            else if (time < 6.0 * phaseDuration)
            {
                uv.xy *= phase3(phaseDuration);
            }
            else if (time < 7.0 * phaseDuration)
            {
                uv.xy *= phase4(mod(time, phaseDuration));
            }

            uv += vec2(0.5);
        }

        texCoordVarying = uv;
    }
"""

        /**
         * Samples at the coordinates interpolated from the vertex stage and does no per-pixel work
         * of its own.
         */
        private val FRAGMENT_SHADER = """#version 300 es
    precision highp float;
    in vec2 texCoordVarying;
    uniform sampler2D iChannel0;
    out vec4 frag_color;

    void main()
    {
        frag_color = texture(iChannel0, texCoordVarying);
    }
"""
    }
}
