package app.editor.overlay

import app.editor.effects.StickerItem
import app.editor.effects.ViewerRole
import app.interaction.InteractionAppearanceParams
import app.interaction.InteractionOnVideoFragment
import app.interaction.StateSupplier
import app.interaction.ViewCallback

/**
 * An interactive sticker editor whose viewer role is a property: it takes a callback, a style and
 * options, validates its content, and getParams reports the current StickerItem.
 */
interface EffectView {
    var viewerRole: ViewerRole

    fun setCallback(callbacks: InteractionOnVideoFragment?)

    fun applyStyle(params: InteractionAppearanceParams)

    fun reset()

    fun finishEditing()

    fun applyOptions(options: StickerItem)

    fun applyRange(videoPlayer: StateSupplier, duration: ViewCallback)

    fun getParams(): StickerItem
}
