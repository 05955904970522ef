/*
 * Gives video frames an animated VHS-style look by handing a pass-through vertex shader and a
 * per-pixel fragment shader to AdaptiveVisualEffectRenderer, which draws them at drawSize. The
 * fragment shader reads the frame from iChannel0 and the clock from iTime. It lifts the tone of
 * each channel, adds film grain that changes over time, and scatters bright horizontal streaks
 * whose layout changes every frame.
 */
package com.fenriro.sdk.effects.ve.visual.vhs

import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer

class VHSRenderer(drawSize: Size) : AdaptiveVisualEffectRenderer(
    VERTEX_SHADER,
    FRAGMENT_SHADER,
    drawSize
) {
    companion object {
        /**
         * Passes positions through unchanged and forwards texCoord, so the fragment stage samples
         * the frame without any geometric distortion.
         */
        private const val VERTEX_SHADER = """#version 300 es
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
         * Splits the frame into 350 strips, each cut into a time-dependent random number of cells
         * (under 36). A cell gets a 0.6 white streak, which fades across the cell by
         * easeInOutBounce, when its squared random value exceeds 0.95. In the edge bands, where 1
         * - uv.y is at most 0.1 or at least 0.97, the threshold is 0.92; in the middle band a
         * second roll above 0.05 cancels the streak. Grain spans about ±0.07, or 1.5 times that in
         * the edge bands. Each channel is remapped by a cubic Bezier with the value as curve
         * parameter, so 0 becomes 24/255 and 1 stays 1.
         */
        private const val FRAGMENT_SHADER = """#version 300 es
    precision highp float;
    in vec2 texCoordVarying;
    out vec4 frag_color;
    uniform sampler2D iChannel0;
    uniform float iTime;

    float grain(vec2 uv)
    {
        const float strength = 14.0;

        float x = (uv.x + 4.0 ) * (uv.y + 4.0 ) * (iTime * 10.0);
        float grain = (mod((mod(x, 13.0) + 1.0) * (mod(x, 123.0) + 1.0), 0.01) - 0.005) * strength;

        return grain;
    }

    float random (in float x) {
        return fract(sin(x) * 10000.0);
    }

    float random (in vec2 st) {
        return fract(sin(dot(st.xy, vec2(12.9898,78.233)))* 43758.5453123);
    }

    float easeInOutBounce(float t)
    {
        if(t < 0.5) {
            return 8.0 * pow(2.0, 8.0 * (t - 1.0) ) * abs(sin(t * 3.14 * 7.0 ));
        } else {
            return 1.0 - 8.0 * pow(2.0, -8.0 * t) * abs(sin( t * 3.14 * 7.0 ));
        }
    }

    // Cubic Bezier
    float get_y_pos_cubic_Bezier(float x)
    {
      float p1 = pow(1.0 - x, 3.0); // * vec2(0.0, 0.1) +
      float p2 = 3.0 * x * pow(1.0 - x, 2.0);// * vec2(0.53, 0.59) +
      float p3 = 3.0 * x * x * (1.0 - x);// * vec2(0.88, 0.89) +
      float p4 = x * x * x;//  * vec3(1.0, 1.0);

      vec2 p = p1 * vec2(0.0, 24.0 / 255.0) + p2 * vec2(131.0 / 255.0, 148.0 / 255.0) + p3 * (226.0 / 255.0, 221.0 / 255.0) + p4 * vec2(255.0 / 255.0, 255.0 / 255.0);
      return p.y;
    }

    void main() {
        vec2 st = texCoordVarying;
        vec2 uv = st;
        float time = iTime;
        // time = 1.0;
        vec2 grid = vec2(random(time * floor(uv.y * 350.0)) * random(time) * 36.0, 1.0);
        if (grid.x < 0.0) {
          grid.x = 1.0;
        }
        st *= grid;

        vec2 ipos = floor(st);
        vec2 fpos = fract(st);

        float distortion = 0.0;

        float value = random(ipos.yx + grid * 2000.0);
        value = value * value;

        float grain = grain(uv);
        if (1.0 - uv.y > 0.1 && 1.0 - uv.y < 0.97) {
          if (value > 0.95) {
            distortion = 0.6;
          }
          value = random (grid);
          if (value > 0.05) {
            distortion = 0.0;
          }
        } else {
          if (value > 0.92) {
            distortion = 0.6;
          }
          grain *= 1.5;
        }

        vec3 tex = texture(iChannel0, uv).rgb;
        tex.r = get_y_pos_cubic_Bezier(tex.r);
        tex.g = get_y_pos_cubic_Bezier(tex.g);
        tex.b = get_y_pos_cubic_Bezier(tex.b);
        vec3 color = tex;

        distortion *= easeInOutBounce(1.0 - fpos.x);
        color += vec3(distortion) + grain;

        frag_color = vec4(color, 1.0);
    }
"""
    }
}
