package app.selection

import app.media3.ParcelableValue

/** Records the payment option selected in the sheet (null when none is). */
fun interface SelectionRecorder {
    fun record(selection: ParcelableValue?)
}
