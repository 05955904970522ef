package app.common

import app.dialog.Alignment
import app.dialog.AlignmentLookup

/** The caption text style as the captions sheet picks it: one of the caption alignments. */
object CaptionTextStyle {
    /** The alignment whose index is [id]; an unknown id gives the default (CENTER). */
    @JvmStatic
    fun fromId(id: Int): Alignment = AlignmentLookup.fromIndex(id)

    @JvmStatic
    fun defaultStyle(): Alignment = Alignment.getDefault()
}
