package widgets

import app.interaction.StateSupplier
import app.interaction.ViewCallback
import editing.QuizStyleParams
import editing.QuizViewCallback
import interactive.InteractionMode
import interactive.StickerParams

/**
 * An interactive sticker edited on the video: it is bound to stored params, reports its current
 * params, switches between author and user mode, animates a style change and validates its content.
 */
interface InteractiveStickerView {
    var mode: InteractionMode

    fun getParams(): StickerParams

    fun finishEditing()

    fun setCallback(listener: QuizViewCallback?)

    fun applyMode()

    fun animateStyleChange(params: QuizStyleParams)

    fun bind(params: StickerParams)

    fun validate(onSuccess: StateSupplier, onError: ViewCallback)
}
