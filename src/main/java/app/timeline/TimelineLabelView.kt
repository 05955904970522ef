/*
 * Frame layout that adds a bottom-aligned, auto-sizing text label on demand and sizes itself to
 * its largest measured non-text child. ensureLabel creates the label only once. onMeasure measures
 * only the children that pass the EffectMapper(6) filter: TextViews are forced to this view's
 * existing measured size, and every other child is measured with its margins and sets the final
 * size.
 */
package app.timeline

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import animation.UiUtils
import androidx.core.view.children
import app.camera.ui.EffectMapper
import k2.TextSizeHelper
import androidx.core.widget.AutoSizeableTextView as AutoSizeTextView

class TimelineLabelView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {
    var label: TextView? = null

    /**
     * Returns at once if label is already set, so repeated calls add no further children,
     * including when a label was assigned from outside.
     */
    fun ensureLabel() {
        if (label != null) return
        val overlayTheme = UiUtils.getThemeResourceId(
            context,
            2130970482
        )
        label = TextView(ContextThemeWrapper(context, overlayTheme)).apply {
            gravity = Gravity.BOTTOM
            // textSize is in pixels and becomes the largest autosize step: range 1 to that size,
            // granularity 1, unit 0, which is the pixel unit.
            val initialTextSize = textSize.toInt()
            // Below O_MR1, autosizing is applied only if the TextView implements
            // AutoSizeableTextView.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                TextSizeHelper.applyUniformSize(this, initialTextSize)
            } else {
                (this as? AutoSizeTextView)?.apply {
                    setAutoSizeTextTypeUniformWithConfiguration(
                        1, initialTextSize, 1, 0
                    )
                }
            }
        }
        // -1 is MATCH_PARENT in both directions.
        addView(label, LayoutParams(-1, -1))
    }

    /**
     * Throws instead of returning null when no FrameStripView child exists.
     */
    fun findVideoView(): FrameStripView = children.filterIsInstance<FrameStripView>().firstOrNull()
        ?: throw IllegalArgumentException("TimelineVideoView not found")

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var measureWidthMax = 0
        var measureHeightMax = 0
        // measuredWidth and measuredHeight here come from the previous pass, because
        // setMeasuredDimension runs only at the end.
        for (child in children.filter(EffectMapper(6) as (android.view.View) -> Boolean)
            .toList()) {
            if (child is TextView) {
                // Text children fill this view's current size minus their own padding and margins
                child.measure(
                    MeasureSpec.makeMeasureSpec(
                        measuredWidth - child.paddingStart - child.paddingEnd - (child.layoutParams?.takeIf { it is MarginLayoutParams }
                            ?.let { (it as? MarginLayoutParams)?.marginStart } ?: 0) - (child.layoutParams?.takeIf { it is MarginLayoutParams }
                            ?.let { (it as? MarginLayoutParams)?.marginEnd } ?: 0),
                        MeasureSpec.EXACTLY
                    ),
                    MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
                )
            } else {
                // For example, a child measured 200 wide with left and right margins of 8 each
                // contributes 216 to measureWidthMax.
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
                val childW =
                    child.measuredWidth + (child.layoutParams as FrameLayout.LayoutParams).leftMargin + (child.layoutParams as FrameLayout.LayoutParams).rightMargin
                if (measureWidthMax < childW) measureWidthMax = childW
                val childH =
                    child.measuredHeight + (child.layoutParams as FrameLayout.LayoutParams).topMargin + (child.layoutParams as FrameLayout.LayoutParams).bottomMargin
                if (measureHeightMax < childH) measureHeightMax = childH
            }
        }
        // Padding is not added, and with no non-text children that pass the filter the view
        // measures 0 by 0.
        setMeasuredDimension(measureWidthMax, measureHeightMax)
    }
}
