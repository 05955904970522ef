/*
 * Defines a glitch video effect as a pair of GLSL ES 3.00 shaders, passed with the draw size to
 * AdaptiveVisualEffectRenderer, which GlitchRenderer extends without adding members. The vertex
 * shader forwards positions and texture coordinates unchanged. The fragment shader displaces
 * horizontal blocks of the iChannel0 texture, splits its color channels and in places replaces
 * pixels with a flat color, all driven by the iTime uniform.
 */
package com.fenriro.sdk.effects.ve.visual.glitch

import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

/**
 * Carries no logic of its own; its output depends only on the two file-private shader strings
 * below.
 */
class GlitchRenderer(
    drawSize: Size,
) :
    AdaptiveVisualEffectRenderer(vertexShader, fragmentShader, drawSize)

/**
 * Uses each position directly as clip-space coordinates with w = 1 and forwards texCoord
 * unchanged, so the quad must already span clip space.
 */
private val vertexShader = """#version 300 es
   in vec3 position;
   in vec2 texCoord;
   out vec2 texCoordVarying;
   void main()
   {
   gl_Position = vec4(position, 1.0);
   texCoordVarying = texCoord;
   }
"""

/**
 * blockyNoise samples Perlin noise along uv.y only, with a time scroll that jumps in whole steps.
 * It quantizes that noise into 20 levels, maps each level through 1D value noise minus 0.5, and
 * zeroes results beyond the threshold. displaceIntesnsity swings from -0.1 to 0.5; below zero,
 * every value is zeroed and displacement stops. The product of two such noises shifts uv.x, and a
 * third offsets red and blue in opposite directions. Pixels keep these split colors unless
 * displace reaches 0.01 and the interlace noise is nonzero; there, brand_color's flat colorA or
 * colorB is drawn.
 */
private val fragmentShader = """#version 300 es
    precision highp float;
    in vec2 texCoordVarying;
    out vec4 frag_color;
    uniform float     iTime;
    uniform sampler2D iChannel0;

    float rand(float n)
    {
        return fract(sin(n) * 43758.5453123);
    }

    float rand(vec2 co)
    {
        return fract(sin(dot(co.xy ,vec2(12.9898,78.233))) * 43758.5453);
    }

    vec2 hash( vec2 x )  // replace this by something better
    {
        const vec2 k = vec2( 0.3183099, 0.3678794 );
        x = x*k + k.yx;
        return -1.0 + 2.0*fract( 16.0 * k*fract( x.x*x.y*(x.x+x.y)) );
    }

    float perlin_noise( in vec2 p )
    {
        vec2 i = floor( p );
        vec2 f = fract( p );

        vec2 u = f*f*(3.0-2.0*f);

        return mix( mix( dot( hash( i + vec2(0.0,0.0) ), f - vec2(0.0,0.0) ),
                         dot( hash( i + vec2(1.0,0.0) ), f - vec2(1.0,0.0) ), u.x),
                    mix( dot( hash( i + vec2(0.0,1.0) ), f - vec2(0.0,1.0) ),
                         dot( hash( i + vec2(1.0,1.0) ), f - vec2(1.0,1.0) ), u.x), u.y);
    }

    float noise(float p)
    {
        float fl = floor(p);
        float fc = fract(p);
        return mix(rand(fl), rand(fl + 1.0), fc);
    }

    float blockyNoise(vec2 uv, float threshold, float scale, float seed)
    {
        float scroll = floor(iTime + sin(11.0 *  iTime) + sin(iTime) ) * 0.77;
        vec2 noiseUV = uv.yy / scale + scroll;
        float noise2 = perlin_noise(noiseUV);

        float id = floor( noise2 * 20.0);
        id = noise(id + seed) - 0.5;

        if ( abs(id) > threshold )
            id = 0.0;

        return id;
    }

    vec3 brand_color_preset_0(vec3 rgb)
    {
        vec3 r = vec3(255.0 / 255.0, 79.0 / 255.0, 50.0 / 255.0); //#FF4F32
        vec3 g = vec3(4.0 / 255.0, 47.0 / 255.0, 242.0 / 255.0); //#042FF2
        vec3 b = vec3(255.0 / 255.0, 255.0 / 255.0, 255.0 / 255.0); //#FFFFFF

        return (rgb.r * r) + (rgb.g * g) + (rgb.b * b);
    }

    vec3 brand_color_preset_1(vec3 rgb)
    {
        vec3 r = vec3(90.0  / 255.0, 232.0 / 255.0, 0.0   / 255.0); //#5AE800
        vec3 g = vec3(255.0 / 255.0, 254.0 / 255.0, 3.0   / 255.0); //#FFFE03
        vec3 b = vec3(120.0 / 255.0, 1.0   / 255.0, 251.0 / 255.0); //#7801FB

        return (rgb.r * r) + (rgb.g * g) + (rgb.b * b);
    }

    vec3 brand_color()
    {
        const vec3 colorA = vec3(0.353, 0.910, 0.000); //#5AE800
        const vec3 colorB = vec3(1.000, 0.310, 0.137); //#FF4F23

//        const vec3 colorA = vec3(0.000, 0.910, 0.353); //#5AE800
//        const vec3 colorB = vec3(0.137, 0.310, 1.000); //#FF4F23

        float time = fract(iTime);

        if (fract(rand(vec2(time, pow(time, colorA.g)))) < 0.4)
        {
            return colorA;
        }

        return colorB;
    }

    vec4 glitch( in vec2 fragCoord )
    {
        float rgbIntesnsity         = (0.1 + 0.1 * sin(iTime* 7.7));
        float displaceIntesnsity     = (0.2 + 0.3 * sign(sin(iTime * 1.8)) * pow(abs(sin(iTime * 1.8)), 5.0));
        float interlaceIntesnsity     = (0.045);
        float dropoutIntensity         = (0.1);

        vec2 uv = fragCoord;

        float displace = blockyNoise((uv + vec2(uv.y, 0.0)), displaceIntesnsity, 0.5, 66.6);
        displace *= blockyNoise((uv.yx + vec2(0.0, uv.x)), displaceIntesnsity, 111.0, 13.7);

        uv.x += displace;

        vec2 offs = 0.1 * vec2(blockyNoise(uv.xy + vec2(uv.y, 0.0), rgbIntesnsity, 65.0, 341.0), 0.0);

        float colr = texture(iChannel0, uv - offs).r;
        float colg = texture(iChannel0, uv).g;
        float colb = texture(iChannel0, uv + offs).b;

        vec3 mask = brand_color();

        float maskNoise = blockyNoise(uv, interlaceIntesnsity, 90.0, iTime) * max(displace, offs.x);

        maskNoise = 1.0 - maskNoise;
        if (maskNoise == 1.0 || displace < 0.01)
        {
            return vec4(colr, colg, colb, 1.0);
        }

        return vec4(mask, 1.0);
    }

    void main()
    {
        frag_color = glitch(texCoordVarying);
    }
"""
