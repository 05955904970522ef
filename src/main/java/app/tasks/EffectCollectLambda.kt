/*
 * Handles a press gesture in one of two ways, chosen by `selector`. With selector 0 it launches a
 * coroutine that records and emits the press through `PressSuspendLambda`, waits for release, then
 * launches `EffectSuspendLambda` to emit Release or Cancel. Any other selector finds the clickable
 * annotation under the pointer and exposes its item in a state until the press ends. `invoke`
 * casts the untyped constructor arguments to the types of the chosen path, so callers must pass
 * arguments that match the selector.
 */
package app.tasks

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import app.legal.AnnotationTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Press handlers for gesture detection; [selector] picks the handler that [invoke] runs.
 */
class EffectCollectLambda(
    private val source: Any,
    private val state: MutableState<*>,
    private val target: Any?,
    private val selector: Int
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(
        scope: PressGestureScope,
        offset: Offset
    ): Any {
        // Every selector other than 0 takes the clickable-text path; the casts throw
        // ClassCastException if the stored arguments do not fit the chosen path.
        return when (selector) {
            0 -> runPressInteraction(
                scope,
                offset,
                source as CoroutineScope,
                state as MutableState<PressInteraction.Press?>,
                target as MutableInteractionSource?
            )

            else -> runClickableText(
                scope,
                offset,
                source as AnnotatedString,
                state as MutableState<TextLayoutResult?>,
                target as MutableState<String?>
            )
        }
    }

    private suspend fun runPressInteraction(
        scope: PressGestureScope,
        offset: Offset,
        coroutineScope: CoroutineScope,
        pressedInteraction: MutableState<PressInteraction.Press?>,
        interactionSource: MutableInteractionSource?
    ) {
        // `launch` returns at once, so the wait for release below starts without waiting for the
        // press to be emitted.
        coroutineScope.launch {
            PressSuspendLambda(pressedInteraction, offset, interactionSource, 0).invoke(this)
        }
        // The result is true when the pointer is lifted and false when the gesture is cancelled;
        // `EffectSuspendLambda` uses it to pick Release or Cancel.
        val success = scope.tryAwaitRelease()
        coroutineScope.launch {
            EffectSuspendLambda(pressedInteraction, success, interactionSource).invoke(this)
        }
    }

    private suspend fun runClickableText(
        scope: PressGestureScope,
        offset: Offset,
        text: AnnotatedString,
        layoutResult: MutableState<TextLayoutResult?>,
        clickedItem: MutableState<String?>
    ) {
        val value = layoutResult.value
        // Annotation under the pressed position, if any
        val range = if (value != null) {
            // The pointer position becomes a character offset, and annotations are queried over
            // the zero-width range at that offset; when several overlap, the first one wins.
            val position = value.multiParagraph.getOffsetForPosition(offset)
            text.getStringAnnotations(AnnotationTag.CLICKABLE.value, position, position).firstOrNull()
        } else {
            null
        }
        // This is null when there is no layout yet or no annotation at that spot; the item stays
        // set only while the press lasts and is cleared after release or cancel.
        clickedItem.value = range?.item
        scope.tryAwaitRelease()
        clickedItem.value = null
    }
}
