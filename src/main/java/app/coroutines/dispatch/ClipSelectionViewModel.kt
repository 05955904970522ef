package app.coroutines.dispatch

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The state of an element dragged between anchors: its anchors, the value it rests at and, while a
 * drag heads somewhere, that target ([select]). They are snapshot state, so a drag that reads them
 * (see [EditorFragment]) is restarted when they change.
 */
class ClipSelectionViewModel(anchors: Any?, currentValue: Any?) {
    var anchors: Any? by mutableStateOf(anchors)
    var currentValue: Any? by mutableStateOf(currentValue)
    var dragTarget: Any? by mutableStateOf(null)

    /** Where the element is heading: the drag target while there is one, else where it rests. */
    val targetValue: Any?
        get() = dragTarget ?: currentValue

    /** Sets the value a drag heads for. */
    fun select(target: Any?) {
        dragTarget = target
    }
}
