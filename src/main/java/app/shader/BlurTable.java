/*
 * Builds a 9-tap Gaussian kernel with sigma 2, normalises it to sum to 1 and uploads it as bytes
 * into a one-row or one-column luminance texture, which release deletes. The constructor and
 * release make GL calls, so a GL context must be current.
 */
package app.shader;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.render.LookupTable;

/**
 * The weights of a 9-tap Gaussian blur (sigma 2) as a one-row luminance texture, for the
 * horizontal or the vertical pass; release deletes the texture. Needs a current GL context.
 */
public final class BlurTable implements LookupTable {
    public static final int TAPS = 9;
    public final boolean vertical;
    public final float[] weights = new float[TAPS];
    public int textureId;

    public BlurTable(boolean vertical) {
        this.vertical = vertical;
        double sigma = 2.0;
        // Offsets run from -4 to 4. The raw centre weight is 1 and the raw weights sum to about
        // 4.898, so the normalised centre is about 0.204, stored as byte 52.
        double sum = 0.0;
        for (int i = 0; i < TAPS; i++) {
            int offset = i - TAPS / 2;
            weights[i] = (float) Math.exp(-(offset * offset) / (2.0 * sigma * sigma));
            sum += weights[i];
        }
        ByteBuffer data = ByteBuffer.allocateDirect(TAPS).order(ByteOrder.nativeOrder());
        for (int i = 0; i < TAPS; i++) {
            weights[i] = (float) (weights[i] / sum);
            data.put((byte) Math.round(weights[i] * 255f));
        }
        data.rewind();
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        textureId = ids[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        // Rows of one or nine bytes are not 4-byte aligned, so without alignment 1 the vertical
        // upload would read 36 bytes from a 9-byte buffer.
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
        int width = vertical ? 1 : TAPS;
        int height = vertical ? TAPS : 1;
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width, height, 0,
                GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, data);
        // Nearest filtering returns each tap's own weight rather than a blend of neighbouring
        // texels.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    @Override
    public void release() {
        // Zero marks that there is no texture, so a second release does nothing.
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
    }
}
