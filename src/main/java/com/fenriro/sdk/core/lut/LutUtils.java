package com.fenriro.sdk.core.lut;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLES30;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Colour lookup tables given as images: side x side tiles of side x side pixels, one tile per blue
 * level, laid out left to right and then top to bottom (a square 512x512 image holds a 64-level
 * LUT, a 1024x32 strip a 32-level one). Red runs along x and green along y inside a tile. Loaded
 * as a 3D RGBA texture.
 */
public final class LutUtils {
    private LutUtils() {
    }

    /** The number of levels per channel: the cube root of the pixel count; 0 if it is no cube. */
    public static int getLutSize(int width, int height) {
        long pixels = (long) width * height;
        int side = (int) Math.round(Math.cbrt(pixels));
        return (long) side * side * side == pixels ? side : 0;
    }

    /** Same as getLutSize. */
    public static int a(int width, int height) {
        return getLutSize(width, height);
    }

    /** The bitmap's pixels as ARGB ints, row by row. */
    public static int[] getPixels(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return pixels;
    }

    /** The bitmap's pixels as RGBA bytes in a direct buffer, row by row. */
    public static ByteBuffer b(Bitmap bitmap) {
        return toRgba(getPixels(bitmap));
    }

    public static int loadLUTTexture(int[] pixels, int width, int height) {
        return loadLUTTexture(toRgba(pixels), width, height);
    }

    /** Builds the 3D texture from the RGBA image and returns its name. */
    public static int loadLUTTexture(ByteBuffer rgba, int width, int height) {
        int side = getLutSize(width, height);
        int tilesPerRow = width / side;
        ByteBuffer cube = ByteBuffer.allocateDirect(side * side * side * 4).order(ByteOrder.nativeOrder());
        for (int b = 0; b < side; b++) {
            int tileX = (b % tilesPerRow) * side;
            int tileY = (b / tilesPerRow) * side;
            for (int g = 0; g < side; g++) {
                for (int r = 0; r < side; r++) {
                    int src = ((tileY + g) * width + tileX + r) * 4;
                    cube.put(rgba.get(src));
                    cube.put(rgba.get(src + 1));
                    cube.put(rgba.get(src + 2));
                    cube.put(rgba.get(src + 3));
                }
            }
        }
        cube.rewind();

        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES30.GL_TEXTURE_3D, textures[0]);
        GLES20.glTexParameteri(GLES30.GL_TEXTURE_3D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES30.GL_TEXTURE_3D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES30.GL_TEXTURE_3D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES30.GL_TEXTURE_3D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES30.GL_TEXTURE_3D, GLES30.GL_TEXTURE_WRAP_R, GLES20.GL_CLAMP_TO_EDGE);
        GLES30.glTexImage3D(GLES30.GL_TEXTURE_3D, 0, GLES30.GL_RGBA8, side, side, side, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, cube);
        GLES20.glBindTexture(GLES30.GL_TEXTURE_3D, 0);
        return textures[0];
    }

    private static ByteBuffer toRgba(int[] pixels) {
        ByteBuffer buffer = ByteBuffer.allocateDirect(pixels.length * 4).order(ByteOrder.nativeOrder());
        for (int pixel : pixels) {
            buffer.put((byte) (pixel >> 16));
            buffer.put((byte) (pixel >> 8));
            buffer.put((byte) pixel);
            buffer.put((byte) (pixel >>> 24));
        }
        buffer.rewind();
        return buffer;
    }
}
