package app.captionsmodel

import app.dialog.Alignment
import captionstyle.CaptionsStyle

/**
 * The captions sheet's name for the style it hands to the captions view model: the alignment, the
 * font name, whether bold (the background) is on, the picked colour index and the style id.
 */
typealias CaptionStyle = CaptionsStyle

/** Builds the style under the sheet's argument names; no style id means plain text (0). */
fun CaptionStyle(align: Alignment, font: String, boldStyle: Boolean, sizeStyle: Int, timingMode: Long?): CaptionStyle =
    CaptionsStyle(align, font, boldStyle, sizeStyle, timingMode ?: 0L)
