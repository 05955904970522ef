package app.collecting

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the interactions of a source that have started and not yet ended in [list] and publishes
 * whether any is still going on in [holder] (kind 24).
 */
class ListCollector(
    private val list: MutableList<Any?>,
    private val holder: MutableState<Any?>?,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is PressInteraction.Release -> list.remove(value.press)
            is PressInteraction.Cancel -> list.remove(value.press)
            is FocusInteraction.Unfocus -> list.remove(value.focus)
            is HoverInteraction.Exit -> list.remove(value.enter)
            is DragInteraction.Stop -> list.remove(value.start)
            is DragInteraction.Cancel -> list.remove(value.start)
            is Interaction -> list.add(value)
        }
        holder?.value = list.isNotEmpty()
    }
}
