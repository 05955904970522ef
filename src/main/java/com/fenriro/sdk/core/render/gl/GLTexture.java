package com.fenriro.sdk.core.render.gl;

import android.opengl.GLES20;
import android.opengl.GLES30;

import app.gl.render.GLFramebuffer;
import app.gl.render.GLLogger;

import java.io.Closeable;

import image.ImageFrame;

/**
 * A 2D GL texture with linear filtering and clamped edges. setStorage gives it a size and a
 * channel count (1 to 4, one byte each); setImageData fills it from a frame of the same size.
 * Calls need a current GL context; the texture must be bound for setStorage and setImageData.
 */
public final class GLTexture implements Closeable {
    private static final GLLogger LOG = new GLLogger("GLTexture");
    // GL_R8, GL_RG8, GL_RGB8, GL_RGBA8
    private static final int[] INTERNAL_FORMATS = {33321, 33323, 32849, 32856};

    private int textureId;
    private int width;
    private int height;
    private int channels;

    public GLTexture() {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        this.textureId = ids[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        LOG.checkGlError("<init>()");
    }

    public int getTextureId() {
        return textureId;
    }

    public void bind() {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
    }

    public static void unbind() {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    /** Allocates width x height texels of the given channel count, contents undefined. */
    public void setStorage(int width, int height, int channels) {
        this.width = width;
        this.height = height;
        this.channels = channels;
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, INTERNAL_FORMATS[channels - 1], width, height, 0,
                GLFramebuffer.COLOR_FORMATS[channels - 1], GLES20.GL_UNSIGNED_BYTE, null);
        LOG.checkGlError("setStorage(...)");
    }

    /** Uploads the frame's pixels; its rows may be padded to its stride. */
    public void setImageData(ImageFrame frame) {
        int channelCount = frame.format.getChannelCount();
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
        if (frame.stride != 0) {
            GLES20.glPixelStorei(GLES30.GL_UNPACK_ROW_LENGTH, frame.stride / channelCount);
        }
        frame.buffer.position(0);
        GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, frame.width, frame.height,
                GLFramebuffer.COLOR_FORMATS[channelCount - 1], GLES20.GL_UNSIGNED_BYTE, frame.buffer);
        GLES20.glPixelStorei(GLES30.GL_UNPACK_ROW_LENGTH, 0);
        LOG.checkGlError("setImageData(...)");
    }

    @Override
    public void close() {
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
    }
}
