package com.fenriro.sdk.cameraui.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import com.fenriro.sdk.cameraui.R
import com.fenriro.sdk.core.ui.widget.TitledImageView

/**
 * Shifts the [TitledImageView]s and the views next to them by the measured width of the widest
 * [ItemPickerView] and centres them within the widest titled image.
 */
internal class CustomIconsContainerLayout : LinearLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Children are measured first so their widths can be read below. The margins set
        // afterwards do not trigger a fresh measure here.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Widest [ItemPickerView] inside the child view groups
        val itemPickerWidth = children
            .filter { it is ViewGroup }
            .maxOfOrNull { viewGroup ->
                (viewGroup as ViewGroup).children
                    .find { it is ItemPickerView }
                    ?.measuredWidth ?: 0
            } ?: 0

        // Widest titled image, limited by the [ItemPickerView] width when there is one
        val marginForViewGroup = children.fold(0) { acc: Int, child: View ->
            val childMeasuredWidth = when (child) {
                is TitledImageView -> child.measuredWidth
                is ViewGroup -> child.children
                    .find { subChild -> subChild is TitledImageView }
                    ?.measuredWidth ?: 0
                else -> 0
            }
            // With a picker present, the result is capped at its width. For example, picker 100
            // and widths 80 then 120 give 100.
            if (itemPickerWidth != 0 && childMeasuredWidth > itemPickerWidth) {
                itemPickerWidth
            } else if (childMeasuredWidth > acc) {
                childMeasuredWidth
            } else {
                acc
            }
        }

        // Shift the titled images behind the item picker and centre them
        children
            .filter { it is TitledImageView }
            .forEach {
                val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
                // Centres each titled image in a slot of marginForViewGroup placed after the
                // picker. For example, picker 100, slot 80 and image 60 give margin 110.
                layoutParams.marginStart = itemPickerWidth + (marginForViewGroup - it.measuredWidth) / 2
                it.layoutParams = layoutParams
            }

        // Align the other view of each group with the title of its titled image
        children
            .filter { it !is TitledImageView }
            .forEach {
                if (it is ViewGroup) {
                    val titledView = it.children.find { child -> child is TitledImageView }

                    val titleWidth = titledView?.measuredWidth ?: 0

                    // This is the gap from the titled view's edge to its centred title.
                    // R.id.title_view must exist inside it, or requireNotNull throws.
                    val innerSpacing = titledView
                        ?.let { titled ->
                            val titleView = requireNotNull(titled.findViewById<View>(R.id.title_view))
                            (titled.measuredWidth - titleView.measuredWidth) / 2
                        } ?: 0

                    // Only the first non-titled child of a group is shifted.
                    val secondChild = it.children.find { child -> child !is TitledImageView }
                    secondChild?.let { viewToShift ->
                        val layoutParams = viewToShift.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.marginStart = (marginForViewGroup - titleWidth) / 2 + innerSpacing
                        layoutParams.marginEnd = 0
                        viewToShift.layoutParams = layoutParams
                    }
                }
            }

        // Width covers the item picker and the widest titled image
        setMeasuredDimension(itemPickerWidth + marginForViewGroup, View.MeasureSpec.getSize(measuredHeight))
    }
}
