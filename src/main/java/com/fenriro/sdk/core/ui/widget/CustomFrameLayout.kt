/*
 * Frame layout that passes each touch event reaching its onTouchEvent to touchListener and always
 * consumes it, so the rest of the gesture keeps arriving even without a listener.
 */
package com.fenriro.sdk.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class CustomFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    var touchListener: ((MotionEvent) -> Unit)? = null

    override fun onTouchEvent(event: MotionEvent): Boolean {
        touchListener?.invoke(event)
        return true
    }
}
