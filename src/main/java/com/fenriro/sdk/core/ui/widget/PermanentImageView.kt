/*
 * An image view whose image and background resource can be frozen. While locked is true, the four
 * setters overridden here drop their call; while it is false, they behave as usual.
 */
package com.fenriro.sdk.core.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

internal class PermanentImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(context, attrs, 0) {

    /**
     * Setting it back to false does not replay calls dropped while it was true. Only the four
     * overridden setters check it.
     */
    var locked = false

    override fun setBackgroundResource(resId: Int) {
        if (!locked) {
            super.setBackgroundResource(resId)
        }
    }

    override fun setImageBitmap(bm: Bitmap?) {
        if (!locked) {
            super.setImageBitmap(bm)
        }
    }

    override fun setImageDrawable(drawable: Drawable?) {
        if (!locked) {
            super.setImageDrawable(drawable)
        }
    }

    override fun setImageResource(resId: Int) {
        if (!locked) {
            super.setImageResource(resId)
        }
    }
}
