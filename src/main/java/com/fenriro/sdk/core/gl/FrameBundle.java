package com.fenriro.sdk.core.gl;

import android.graphics.ImageFormat;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.ByteBuffer;

import app.render.BlurPass;
import app.render.YuvRenderer;

/**
 * One camera frame held between the thread that pushes it and the GL thread that draws it: the
 * frame's pixels (a Y plane and an interleaved UV plane for YUV_420_888, else one RGBA plane), its
 * texture matrix, the GL textures and renderers made for it on the first draw, and whether a new
 * frame waits to be uploaded.
 */
public final class FrameBundle {
    public final int width;
    public final int height;
    public final int format;
    public final ByteBuffer yBuffer;
    public final ByteBuffer uvBuffer;
    public final ByteBuffer rgbaBuffer;
    public final int[] textures = new int[2];
    public final float[] mvpMatrix = new float[16];
    public final float[] textureMatrix = new float[16];
    public boolean halfUpload;
    public boolean hasNewFrame;
    public long frameNumber;
    public BlurPass rgbRenderer;
    public YuvRenderer yuvRenderer;

    public FrameBundle(int width, int height, int format) {
        this.width = width;
        this.height = height;
        this.format = format;
        if (format == ImageFormat.YUV_420_888) {
            this.yBuffer = ByteBuffer.allocateDirect(width * height);
            this.uvBuffer = ByteBuffer.allocateDirect(width * height / 2);
            this.rgbaBuffer = null;
        } else {
            this.yBuffer = null;
            this.uvBuffer = null;
            this.rgbaBuffer = ByteBuffer.allocateDirect(width * height * 4);
        }
        Matrix.setIdentityM(mvpMatrix, 0);
        Matrix.setIdentityM(textureMatrix, 0);
    }

    /**
     * Copies the three camera planes into the tightly packed Y plane and the interleaved UV plane
     * (U then V for each chroma sample), whatever the planes' row and pixel strides.
     */
    public static void setCameraYUVBuffer(int width, int height, ByteBuffer y, ByteBuffer u, ByteBuffer v,
                                          int yPixelStride, int yRowStride, int uPixelStride, int uRowStride,
                                          int vPixelStride, int vRowStride, ByteBuffer yOut, ByteBuffer uvOut) {
        yOut.clear();
        for (int row = 0; row < height; row++) {
            int base = row * yRowStride;
            for (int col = 0; col < width; col++) {
                yOut.put(y.get(base + col * yPixelStride));
            }
        }
        yOut.rewind();
        uvOut.clear();
        for (int row = 0; row < height / 2; row++) {
            for (int col = 0; col < width / 2; col++) {
                uvOut.put(u.get(row * uRowStride + col * uPixelStride));
                uvOut.put(v.get(row * vRowStride + col * vPixelStride));
            }
        }
        uvOut.rewind();
    }

    /** Copies an RGBA plane with the given row stride (in bytes) into the packed RGBA buffer. */
    public static void setCameraRGBABuffer(int width, int rowStride, int height, ByteBuffer src, ByteBuffer dst) {
        dst.clear();
        int rowBytes = width * 4;
        for (int row = 0; row < height; row++) {
            for (int i = 0; i < rowBytes; i++) {
                dst.put(src.get(row * rowStride + i));
            }
        }
        dst.rewind();
    }

    /**
     * Sets the texture matrix for the camera frame: 0 mirrors it horizontally, 3 mirrors it
     * vertically (a mirrored frame from a sensor at 270 degrees), any other mode leaves it as is.
     */
    public static void setTextureMatrix(int mode, float[] matrix) {
        Matrix.setIdentityM(matrix, 0);
        if (mode == 0) {
            Matrix.translateM(matrix, 0, 1.0f, 0.0f, 0.0f);
            Matrix.scaleM(matrix, 0, -1.0f, 1.0f, 1.0f);
        } else if (mode == 3) {
            Matrix.translateM(matrix, 0, 0.0f, 1.0f, 0.0f);
            Matrix.scaleM(matrix, 0, 1.0f, -1.0f, 1.0f);
        }
    }

    /** Frees the textures and renderers; needs the GL thread if any were made. */
    public void release() {
        if (textures[0] != 0 || textures[1] != 0) {
            GLES20.glDeleteTextures(textures.length, textures, 0);
            textures[0] = 0;
            textures[1] = 0;
        }
        if (rgbRenderer != null) {
            rgbRenderer.release();
            rgbRenderer = null;
        }
        if (yuvRenderer != null) {
            yuvRenderer.release();
            yuvRenderer = null;
        }
    }
}
