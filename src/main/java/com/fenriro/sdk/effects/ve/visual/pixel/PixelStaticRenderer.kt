/*
 * Pixelates the input with fixed 15-pixel blocks, sampling each fragment at the lower corner of
 * its containing block, with block size in texture space taken from iResolution.
 */
package com.fenriro.sdk.effects.ve.visual.pixel

import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

/**
 * For example, with iResolution.x 1080 a block spans 1/72 of the texture width, so x 0.02 snaps to
 * 1/72, about 0.0139.
 */
class PixelStaticRenderer(drawSize: Size) : AdaptiveVisualEffectRenderer(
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

    out vec4 frag_color;

    void main()
    {
        vec2 pixel_size = vec2(15.0);
        vec2 dxdy = pixel_size / iResolution;
        vec2 uv = dxdy * floor(texCoordVarying / dxdy);

        frag_color = texture(iChannel0, uv);
    }

""",
    drawSize = drawSize
)
