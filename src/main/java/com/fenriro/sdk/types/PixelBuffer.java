/*
 * Immutable description of an image buffer: its pixel data, its pixel format and its width and
 * height, set once and exposed through getters and toString.
 */
package com.fenriro.sdk.types;

import androidx.annotation.Keep;

@Keep
public final class PixelBuffer {
    final Data data;
    final PixelFormat format;
    final int width;
    /**
     * The field and its getter are spelled heigth, so callers must use getHeigth.
     */
    final  int heigth;

    /**
     * Nothing checks that data is large enough for width, heigth and format.
     */
    public PixelBuffer(Data data, PixelFormat format, int width, int heigth) {
        this.data = data;
        this.format = format;
        this.width = width;
        this.heigth = heigth;
    }

    public Data getData() {
        return data;
    }

    public PixelFormat getFormat() {
        return format;
    }

    public int getHeigth() {
        return heigth;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public String toString() {
        return "PixelBuffer{" +
            "data=" + data +
            ",format=" + format +
            ",width=" + width +
            ",heigth=" + heigth +
        "}";
    }

}
