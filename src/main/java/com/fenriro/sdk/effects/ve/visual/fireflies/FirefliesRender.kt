/*
 * Overlays the input frame with three layers of small yellow-green dots that drift on sine paths
 * and lighten the picture through a screen blend. The dot field zooms on a 3 s cycle and, near the
 * end of each cycle, crossfades into the view the next cycle starts with.
 */
package com.fenriro.sdk.effects.ve.visual.fireflies

import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

/**
 * firefly_layer tiles space into unit cells and hashes each of the 3x3 neighbouring cells to a
 * moving point; the +333 offset keeps coordinates positive before the unsigned cast. It glows
 * where the squared distance to the nearest point is under 0.035², fading out by 0.05², with an
 * opacity of 0.25 to 0.75. The aspect factor keeps cells square, for example aspect 2 scales y by
 * 0.5. Zoom runs from 0.5 to 2 per cycle, and past t=0.9 the weight t*10-9 fades toward
 * firefly_next. Screen blend: c=0.5 with glow 0.5 gives 0.75.
 */
class FirefliesRender(drawSize: Size) : AdaptiveVisualEffectRenderer(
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
    
    in vec2 v_texCoord;
    uniform sampler2D iChannel0;
    uniform float iTime;
    
    out vec4 frag_color;
    
    vec2 hash(vec2 p)
    {
        uvec2 x = uvec2(p+333.);
        x = ((x>>8u)^x.yx)*1103515245u;
        return vec2(x)*(1./float(0xffffffffu));
    }
    
    float firefly_layer( vec2 st, float t )
    {
        // https://thebookofshaders.com/12/
    
        // Tile the space
        vec2 i_st = floor(st);
        vec2 f_st = fract(st);
    
        float m_dist = 1.;  // minimum distance
    
        float opacity = 0.;
    
        for (int y= -1; y <= 1; y++) {
            for (int x= -1; x <= 1; x++) {
                // Neighbor place in the grid
                vec2 neighbor = vec2(float(x),float(y));
    
                // Random position from current + neighbor place in the grid
                vec2 rnd = hash(i_st + neighbor);
                vec2 point = rnd.xy;
    
                // Animate the point
                point = 0.7*sin(t + 6.2831*point);
    
                // Vector between the pixel and the point
                vec2 diff = neighbor + point - f_st;
    
                // Distance^2 to the point
                float dist = dot(diff,diff);
    
                // Keep the closer distance
                if( dist < m_dist )
                {
                    m_dist = dist;
                    opacity = 0.25 + rnd.x*0.5;
                }
            }
        }
    
        return (1. - smoothstep( 0.035*0.035, 0.05*0.05, m_dist ))*opacity;
    }
    
    void main() {
        vec2 uv = v_texCoord;
    
        vec3 c = textureLod( iChannel0, uv, 0. ).xyz;
    
        vec2 sz = vec2(textureSize(iChannel0,0).xy);
        float aspect = sz.x/sz.y;
        uv = (uv*2.-1.)*min(vec2(aspect,1./aspect),1.);
    
        const float period = 3.;
        float t = sqrt(fract( iTime*(1./period) ));
        float zt = t*(2.-t);
        float zoom = 0.5-zt*zt*(3.*zt-4.5);
    
        float time = iTime*0.4;
        float firefly_next = firefly_layer( uv*0.5, time ) + firefly_layer( uv*1.5*0.5, time + 1. ) + firefly_layer( uv*2.5*0.5, time + 2. );
    
        uv *= zoom;
    
        float firefly = firefly_layer( uv, time ) + firefly_layer( uv*1.5, time + 1. ) + firefly_layer( uv*2.5, time + 2. );
    
        firefly = mix( firefly, firefly_next, max(t*10.-9.,0.) );
    
        c = 1. - (1.-c)*(1.-firefly*vec3(0.776, 1., 0.18));
    
        frag_color = vec4(c, 1.);
    }
""",
    drawSize = drawSize
)
