/*
 * Hands a font buffer, UTF-8 text and a caller-owned pixel buffer with its size to a native
 * routine, after normalising the stride and turning the alignment and direction enums into
 * integers. The object's initializer loads the imutils library first.
 */
package com.fenriro.sdk.core.render.text

import app.dialog.Alignment
import java.nio.Buffer
import java.nio.ByteBuffer
import textstyle.TextDirection

object TextImageUtils {

    fun makeTextTexture(
        fontData: Buffer,
        utf8Text: String,
        pixels: ByteBuffer,
        pixelsWidth: Int,
        pixelsHeight: Int,
        pixelsStride: Int,
        textAlignment: Alignment,
        textDirection: TextDirection,
    ): Int {
        // Buffer properties are read but not validated
        fontData.isDirect
        pixels.isDirect
        pixels.capacity()

        // A stride of 0 is replaced by the width, e.g. width 256 and stride 0 give 256, while
        // stride 320 passes through.
        val directPixelsStride = if (pixelsStride == 0) {
            pixelsWidth
        } else {
            pixelsStride
        }

        // Alignment is sent as ordinal minus one, so the first Alignment constant arrives as -1;
        // reordering either enum changes the values received natively.
        return nativeMakeTextTexture(
            fontData,
            utf8Text,
            pixels,
            pixelsWidth,
            pixelsHeight,
            directPixelsStride,
            textAlignment.ordinal - 1,
            textDirection.ordinal
        )
    }

    private external fun nativeMakeTextTexture(
        fontData: Buffer,
        utf8Text: String,
        pixels: Buffer,
        pixelsWidth: Int,
        pixelsHeight: Int,
        pixelsStride: Int,
        textAlignment: Int,
        textDirection: Int
    ): Int

    /**
     * Runs once, on first access to the object, so the external function is bound before any call.
     */
    init {
        System.loadLibrary("imutils")
    }
}
