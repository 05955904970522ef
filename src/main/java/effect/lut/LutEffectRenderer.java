/*
 * Draws a frame through a 3D colour lookup table on the GPU. The constructor uploads the LUT
 * buffer as a texture and looks up the shader uniforms. Before a draw, setupRender sends the
 * scale, offset and intensity and binds the LUT. release frees the LUT texture after the base
 * class cleanup. The fragment shader maps each source colour into the LUT and blends the mapped
 * colour with the original by intensity.
 */
package effect.lut;

import android.opengl.GLES20;
import android.opengl.GLES30;
import android.util.Size;

import com.fenriro.sdk.core.effects.BaseRenderer;
import com.fenriro.sdk.core.lut.LutUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import gl.GlUtils;

public final class LutEffectRenderer extends BaseRenderer {

    private static final String VERTEX_SHADER =
            "#version 300 es                             \nin vec3 position;                   \nin vec2 texCoord;                   \nout vec2 texCoordVarying;           \nvoid main()                         \n{                                   \ngl_Position = vec4(position, 1.0);  \ntexCoordVarying = texCoord;         \n}                                   \n";

    /**
     * The output is srcColor * (1 - intensityPercent) + mappedColor * intensityPercent, so 1 gives
     * the pure LUT colour and 0.5 an even mix. Alpha is blended the same way.
     */
    private static final String FRAGMENT_SHADER =
            "#version 300 es                                                                   \nprecision mediump float;                                                          \nprecision lowp sampler3D;                                                         \n                                                                                  \nuniform sampler3D tex_lut;                                                        \nuniform sampler2D iChannel0;                                                      \n                                                                                  \nuniform vec2 lut_sa;                                                              \nin vec2 texCoordVarying;                                                          \nlayout(location = 0) out vec4 F;                                                  \nuniform float intensityPercent;                                                   \n                                                                                  \nvoid main() {                                                                     \n   vec4 srcColor = texture(iChannel0, texCoordVarying);                           \n   vec3 srcColorCoord = srcColor.rgb * lut_sa.x + lut_sa.y;                       \n   vec4 mappedColor = texture(tex_lut, srcColorCoord).rgba;                       \n   F = srcColor * (1.0 - intensityPercent) + mappedColor * intensityPercent;      \n}                                                                                 \n";

    /**
     * Blend weight sent as intensityPercent on each setupRender, so a change takes effect from the
     * next setupRender call.
     */
    public float intensity = 1.0F;
    public final int lutHandle;
    public final int lutScaleHandle;
    public final int intensityId;
    public final int lutTexture;
    public final float lutScale;
    public final float lutOffset;

    public LutEffectRenderer(
            ByteBuffer buffer,
            int lutWidth,
            int lutHeight,
            int lutSide,
            Size resolution
    ) {
        super(VERTEX_SHADER, FRAGMENT_SHADER, resolution);
        ((Buffer) buffer).rewind();
        lutHandle = GLES20.glGetUniformLocation(
                mProgramHandle, "tex_lut"
        );
        lutScaleHandle = GLES20.glGetUniformLocation(
                mProgramHandle, "lut_sa"
        );
        intensityId = GLES20.glGetUniformLocation(
                mProgramHandle, "intensityPercent"
        );
        // The buffer was rewound first, so the upload reads from position 0 even if the buffer was
        // read before. This matters because every renderer of a drawable shares the same buffer.
        lutTexture = LutUtils.loadLUTTexture(buffer, lutWidth, lutHeight);
        float n = lutSide;
        // Scale and offset map a color onto the texel centers of the LUT
        lutScale = (n - 1.0F) / n;
        // For a side of 33, the scale is 32/33 and the offset 0.5/33. Colour 0 then lands on
        // 0.5/33, the centre of the first texel, and colour 1 lands on 32.5/33, the centre of the
        // last one.
        lutOffset = 0.5F / n;
        GlUtils.log(" Load LUT ");
    }

    @Override
    public final void release() {
        super.release();
        // Deletes the one LUT texture that this class created.
        GLES20.glDeleteTextures(1, new int[]{lutTexture}, 0);
    }

    @Override
    public final void setupRender(float timestamp) {
        GLES20.glUniform2f(lutScaleHandle, lutScale, lutOffset);
        GLES20.glUniform1f(intensityId, intensity);
        // The LUT is bound to texture unit 1 as a 3D texture, and tex_lut is set to unit 1 to
        // match. The timestamp is not used.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES30.GL_TEXTURE_3D, lutTexture);
        GLES20.glUniform1i(lutHandle, 1);
    }
}
