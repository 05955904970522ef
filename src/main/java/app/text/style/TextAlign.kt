package app.text.style

import app.dialog.Alignment
import app.dialog.AlignmentLookup

/** Text alignment by its stored index (the caption alignment, app.dialog.Alignment). */
object TextAlign {
    /** The alignment with this index; an unknown index gives the default (centre). */
    @JvmStatic
    fun fromIndex(index: Int): Alignment = AlignmentLookup.fromIndex(index)
}
