/*
 * View that draws a public oval GradientDrawable and, on top of it, a border StateListDrawable
 * from resources. Both are sized to the view in onSizeChanged, and the border's state follows the
 * view's drawable state.
 */
package com.fenriro.sdk.core.ui.widget

import com.fenriro.sdk.core.ui.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View

class ColorView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {
    val shapeDrawable = GradientDrawable().apply { shape = GradientDrawable.OVAL }
    /**
     * The safe cast yields null for any other drawable type, and then every border step is
     * skipped.
     */
    private val stateDrawable = context.getDrawable(R.drawable.cova_border_color_view) as? StateListDrawable

    override fun onDraw(canvas: Canvas) {
        shapeDrawable.draw(canvas)
        stateDrawable?.draw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        shapeDrawable.setBounds(0, 0, w, h)
        stateDrawable?.setBounds(0, 0, w, h)
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // The border follows the view's selected, activated and pressed states.
        if (stateDrawable?.setState(drawableState) == true) invalidate()
    }
}
