/*
 * Draws a filled oval with a state-list outline on top, and the outline follows the view's
 * activated flag; callers style the oval through the public circleDrawable.
 */
package com.fenriro.sdk.veui.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import com.fenriro.sdk.veui.R

internal class CaptionsCheckableColorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    val circleDrawable = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
    }
    private val stateDrawable = context.getDrawable(R.drawable.bnb_overlay_captions_text_color_outline) as? StateListDrawable

    override fun onDraw(canvas: Canvas) {
        circleDrawable.draw(canvas)
        stateDrawable?.draw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The circle is inset on every side while the outline fills the view: with w = 100 and a
        // 10 px inset, the circle spans 10 to 90.
        val inset = resources.getDimension(R.dimen.bnb_captions_insert_color).toInt()
        circleDrawable.setBounds(inset, inset, w - inset, h - inset)
        stateDrawable?.setBounds(0, 0, w, h)
    }

    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        stateDrawable?.state =
            if (activated) intArrayOf(android.R.attr.state_activated)
            else intArrayOf()
        // Changing the drawable's state does not redraw the view, so invalidate is needed.
        invalidate()
    }
}
