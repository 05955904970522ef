package app.tasks

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that records a press (kind 0): a press still recorded is cancelled first, then a
 * new Press at [offset] is emitted and kept in [pressedInteraction], for EffectSuspendLambda to
 * release or cancel when the gesture ends.
 */
class PressSuspendLambda(
    private val pressedInteraction: MutableState<PressInteraction.Press?>,
    private val offset: Offset,
    private val interactionSource: MutableInteractionSource?,
    private val kind: Int
) {
    suspend fun invoke(scope: CoroutineScope): Any? {
        pressedInteraction.value?.let { old ->
            interactionSource?.emit(PressInteraction.Cancel(old))
        }
        val press = PressInteraction.Press(offset)
        interactionSource?.emit(press)
        pressedInteraction.value = press
        return Unit
    }
}
