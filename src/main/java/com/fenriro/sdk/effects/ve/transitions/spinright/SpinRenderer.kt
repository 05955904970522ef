/*
 * Draws the spin transition by rotating the frame around its centre. The shader maps coordinates
 * to −1..1 and divides y by the texture's width/height ratio so the turn stays circular. In polar
 * form it adds p·2π to the angle, where p is iTime over effectDuration capped at 1, giving one
 * full turn that ends where it began. Each thin ring of radius gets its own pseudo-random extra
 * angle of up to 0.5 rad, scaled by 4p(1−p): zero at the ends and full at p = 0.5, when the base
 * rotation is a half turn.
 */
package com.fenriro.sdk.effects.ve.transitions.spinright

import android.opengl.GLES20
import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

/**
 * Implementation of Spin transition.
 */
internal class SpinRenderer(drawSize: Size, private val effectDuration: Float) : AdaptiveVisualEffectRenderer(
    """#version 300 es
    in vec4 position;
    in vec2 texCoord;
    out vec2 v_texCoord;

    void main()
    {
        gl_Position = position;
        v_texCoord = texCoord;
    }
""",

    """#version 300 es
    precision highp float;
    
    uniform float iTime;
    uniform sampler2D iChannel0;
    uniform float effectDuration; //sec
    
    in vec2 v_texCoord;
    out vec4 fragColor;
    
    float hash1(float p)
    {
        p = fract(p * .1031);
        p *= p + 33.33;
        p *= p + p;
        return fract(p);
    }

    void main()
    {
        float fxProgress = min(iTime / effectDuration, 1.);

        vec2 tex_sz = vec2(textureSize(iChannel0, 0));
        float aspect = tex_sz.x / tex_sz.y;

        vec2 v = v_texCoord * 2. - 1.;
        v.y /= aspect;

        float r = length(v);
        float a = atan(v.y, v.x);

        a += fxProgress * 6.2831853;

        float twist_rings = float(textureSize(iChannel0, 0).x) * 0.5; // 2px wide rings
        const float max_twist = 0.5; // radians
        float twist_modulate = max(4. * fxProgress * (1. - fxProgress), 0.); // quadratic from 0 at fxProgress=0, through 1 at fxProgress=0.5 and to 0 at fxProgress=1
        a += hash1(floor(r * twist_rings)) * max_twist * twist_modulate;

        vec2 uv = vec2(cos(a), sin(a)) * r;
        uv.y *= aspect;
        uv = uv * 0.5 + 0.5;

        vec4 color = texture(iChannel0, uv);
        fragColor = color;
    }
    """,
    drawSize) {
    // The lookup runs once, after the superclass constructor, and needs a current GL context; a
    // name the shader lacks gives −1, which GL ignores on upload.
    private val uniformDuration = GLES20.glGetUniformLocation(mProgramHandle, "effectDuration")

    // Only effectDuration is uploaded here; the time argument goes unused, and the call affects
    // the shader only while its program is bound.
    override fun setupRender(time: Float) {
        GLES20.glUniform1f(uniformDuration, effectDuration)
    }
}
