package com.fenriro.sdk.veui.ui

import android.graphics.Bitmap
import app.gallery.model.TextStyle
import effects.CaptionEffect

/**
 * The host of the text editor: told when a text effect is created (its bitmap, style and scale), changed or
 * removed; invoking it tells it the editor was dismissed.
 */
interface OnTextEffectChangeHandler : () -> Unit {
    fun onCreated(bitmap: Bitmap, style: TextStyle, scale: Float)

    fun onChanged(effect: CaptionEffect)

    fun onRemoved(effect: CaptionEffect)
}
