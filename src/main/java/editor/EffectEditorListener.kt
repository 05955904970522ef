package editor

import texteffects.StickerParams

/** What the object editor hears from its pickers: a sticker to add, and the editor closing. */
interface EffectEditorListener {
    fun addStickerEffect(params: StickerParams)

    fun onEditorClosed()
}
