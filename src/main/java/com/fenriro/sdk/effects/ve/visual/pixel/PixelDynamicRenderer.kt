/*
 * Pixelates the input with a block size that pulses over a three-second cycle. Each texture
 * coordinate snaps down to the corner of its block, so the whole block shows one texel. Blocks
 * grow linearly up to 100 pixels over 1.5 s, then shrink back.
 */
package com.fenriro.sdk.effects.ve.visual.pixel

import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

/**
 * For example, iTime 0.75 gives t 0.5 and 50-pixel blocks. Near t 0 the clamp keeps blocks at
 * least one pixel wide.
 */
class PixelDynamicRenderer(drawSize: Size) : AdaptiveVisualEffectRenderer(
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

    in vec2 texCoordVarying;
    uniform sampler2D iChannel0;
    uniform vec2 iResolution;
    uniform float iTime;

    out vec4 frag_color;

    void main()
    {
        const float max_pixel_size = 100.0;
        float t = mod(iTime, 3.0);
        t = mix(t / 1.5, 1.0 - (t - 1.5) / 1.5, step(1.5, t));
        
        vec2 pixel_size = clamp(vec2(max_pixel_size) * t, 1.0, max_pixel_size);

        vec2 dxdy = pixel_size / iResolution;
        vec2 uv = dxdy * floor(texCoordVarying / dxdy);

        frag_color = texture(iChannel0, uv);
    }

""",
    drawSize = drawSize
)
