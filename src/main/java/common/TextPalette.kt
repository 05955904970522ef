package common

import android.graphics.Color

/** The colours of caption text: text colour and background colour. */
class TextPalette(private val textColor: Int, val backgroundColor: Int) {
    fun color(): Int = textColor

    companion object {
        /** White text without a background. */
        @JvmStatic
        @JvmName("getDefault")
        fun default(): TextPalette = TextPalette(Color.WHITE, Color.TRANSPARENT)
    }
}
