package app.bridge3

import app.media3.ParcelableValue
import kotlinx.coroutines.flow.StateFlow

/** Holds the payment option selected in the sheet (its state) and confirms the selection. */
abstract class StateHolder(val selectionFlow: SelectionFlow) {
    abstract fun confirmSelection()

    /** The selected payment option, null while none is. */
    class SelectionFlow(val state: StateFlow<ParcelableValue?>)
}
