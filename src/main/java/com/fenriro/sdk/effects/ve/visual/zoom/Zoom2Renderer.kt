/*
 * Warps each video frame radially about its centre, restarting the warp every half second. A
 * pass-through vertex shader and a resampling fragment shader are handed to
 * AdaptiveVisualEffectRenderer.
 */
package com.fenriro.sdk.effects.ve.visual.zoom

import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

class Zoom2Renderer(drawSize: Size) :
    AdaptiveVisualEffectRenderer(VERTEX_SHADER, FRAG_SHADER, drawSize) {

    companion object {
        private val VERTEX_SHADER = """#version 300 es
    in vec4 position;
    in vec2 texCoord;
    out vec2 texCoordVarying;

    void main()
    {
        gl_Position = position;
        texCoordVarying = texCoord;
    }
"""

        /**
         * Resamples at distance d*(1 + k*d²), with k ramping from -1 toward 0. At k = -1 a corner
         * at d ≈ 0.707 samples from about 0.354, so edge pixels show content nearer the centre.
         */
        private val FRAG_SHADER = """#version 300 es
    precision highp float;
    in vec2 texCoordVarying;
    uniform sampler2D iChannel0;
    uniform float     iTime;

    out vec4 frag_color;

    void main()
    {
        vec2 uv = texCoordVarying - vec2(0.5);
        
        float d = length(uv);
        float k = fract(iTime * 2.0) - 1.0;

        d = d * (1.0 + k * d * d);
        frag_color = texture(iChannel0, vec2(0.5) + normalize(uv) * d);
    }

"""
    }
}
