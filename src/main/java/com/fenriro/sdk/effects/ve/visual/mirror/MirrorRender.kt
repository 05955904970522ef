/*
 * Flips the input texture left to right by sampling each fragment at its x coordinate mirrored
 * around the centre, keeping the colour and forcing alpha to 1.
 */
package com.fenriro.sdk.effects.ve.visual.mirror

import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

/**
 * Hands both shader sources and the draw size to the adaptive base; for example, a fragment at
 * uv.x 0.2 reads the texel at 0.8.
 */
class MirrorRender(drawSize: Size) : AdaptiveVisualEffectRenderer(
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
    drawSize = drawSize,
    fragmentShader = """#version 300 es
    precision highp float;
    
    in vec2 v_texCoord;
    uniform sampler2D iChannel0;
    uniform float iTime;
    
    out vec4 frag_color;
    
    vec4 effect_mirror(vec2 uv)
    {
        vec3 c = textureLod( iChannel0, vec2(1.-uv.x,uv.y), 0. ).xyz;
        return vec4( c, 1. );
    }
    
    void main()
    {
        frag_color = effect_mirror(v_texCoord);
    }
"""
)
