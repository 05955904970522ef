/*
 * Adds a flickering flash to each frame. For the given time, an eased brightness and a random
 * light position are sent as uniforms, and the shader adds that brightness to the frame around the
 * light point.
 */
package com.fenriro.sdk.effects.ve.visual.flash

import android.opengl.GLES20
import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer
import com.fenriro.sdk.core.effects.BNBValuesAnimatorParameters
import com.fenriro.sdk.effects.ve.visual.NativeInterpolator
import java.util.Random
import gl.GlUtils

/**
 * The added light is full where the squared distance to pointOfLight.xy is at most
 * 10*pointOfLight.z - 1, and none at 10*pointOfLight.z or beyond; alpha gets the same addition.
 */
class FlashRenderer(drawSize: Size) : AdaptiveVisualEffectRenderer(
    """#version 300 es
   in vec4 position;
   in vec2 texCoord;
   out vec2 texCoordVarying;
   void main()
   {
      gl_Position = position;
      texCoordVarying = texCoord;
   }
""",
    """#version 300 es
    precision highp float;
    uniform sampler2D iChannel0;
    uniform highp vec4 color;
    uniform highp vec4 pointOfLight;
    in highp vec2 texCoordVarying;
    out vec4 frag_color;

    void main()
    {
        highp vec2 lightDir = pointOfLight.xy - texCoordVarying;
        highp float factor2 = clamp((10.0 * pointOfLight.z - dot(lightDir, lightDir)), 0.0, 1.0);
        frag_color = texture(iChannel0, texCoordVarying) + factor2 * color;
    }
""",
    drawSize = drawSize
) {

    private val rand = Random()

    private val uniformColor: Int
    private val uniformPoint: Int
    private val animatorParams: BNBValuesAnimatorParameters

    init {
        // Uniform locations are looked up once here and reused on every setupRender call.
        uniformColor = GLES20.glGetUniformLocation(mProgramHandle, "color")
        uniformPoint = GLES20.glGetUniformLocation(mProgramHandle, "pointOfLight")
        GlUtils.log(" Load Flash ")
        animatorParams = BNBValuesAnimatorParameters(
            150L,
            0L,
            0L,
            500L,
            10000,
            false
        )
    }

    override fun setupRender(timeSec: Float) {
        // Brightness eases between 0 and 0.7 following the timing held in animatorParams, and it
        // feeds all four colour channels.
        val value: Float =
            NativeInterpolator.animatedFloatExpoEaseInOut(animatorParams, timeSec, 0.0f, 0.7f)
        // Same time gives the same random light position
        rand.setSeed((timeSec * 1000000).toLong())
        // pointX falls in 0..2 and pointY in 0..255; pointY goes into the z slot, which sets the
        // light radius, while y stays 0.
        val pointX: Float = rand.nextFloat() * 2
        val pointY: Float = rand.nextFloat() * 255
        GLES20.glUniform4f(uniformColor, value, value, value, value)
        GLES20.glUniform4f(uniformPoint, pointX, 0f, pointY, 0.0f)
    }
}
