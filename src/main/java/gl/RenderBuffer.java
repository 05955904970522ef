package gl;

import android.opengl.GLES20;
import android.opengl.GLES30;
import android.util.Size;

/**
 * An off-screen render target: a framebuffer with one RGBA colour texture of the given size.
 * halfFloat makes the texture 16-bit float per channel (GLES 3), for intermediate results that
 * need more than 8 bits.
 */
public final class RenderBuffer {
    public final int width;
    public final int height;
    public final int textureId;
    public final int framebufferId;

    private RenderBuffer(int width, int height, boolean halfFloat) {
        this.width = width;
        this.height = height;
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        this.textureId = ids[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        if (halfFloat) {
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES30.GL_RGBA16F, width, height, 0,
                    GLES20.GL_RGBA, GLES30.GL_HALF_FLOAT, null);
        } else {
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                    GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        }
        GLES20.glGenFramebuffers(1, ids, 0);
        this.framebufferId = ids[0];
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, textureId, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    public static RenderBuffer create(int width, int height, boolean halfFloat) {
        return new RenderBuffer(width, height, halfFloat);
    }

    public static RenderBuffer create(Size size) {
        return new RenderBuffer(size.getWidth(), size.getHeight(), false);
    }

    public static RenderBuffer createOffscreen(int width, int height, boolean halfFloat) {
        return new RenderBuffer(width, height, halfFloat);
    }

    public static RenderBuffer allocate(int width, int height, boolean halfFloat) {
        return new RenderBuffer(width, height, halfFloat);
    }

    public void release() {
        GLES20.glDeleteFramebuffers(1, new int[]{framebufferId}, 0);
        GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
    }
}
