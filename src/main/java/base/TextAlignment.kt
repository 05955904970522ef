package base

import app.dialog.Alignment
import app.dialog.AlignmentLookup

/** A text effect's params keep its alignment as the position index; this turns it back into the alignment. */
object TextAlignment {
    @JvmStatic
    fun fromValue(value: Int): Alignment = AlignmentLookup.fromIndex(value)
}
