/*
 * Builds a horizontal recording time line whose items are TimeLineView children, optionally
 * followed by separators. The whole strip is clipped to a rounded rectangle. Styled attributes are
 * read once in the constructor, and onSizeChanged rebuilds the clip path that draw applies before
 * anything is painted. Items take their pixels-per-unit from the measured width divided by the
 * mode's maxDurationMs, so they get 0 until a mode is set. The companion helpers sum durations,
 * clear all children and animate item widths.
 */
package com.fenriro.sdk.cameraui.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.core.view.children
import com.fenriro.sdk.cameraui.R
import animation.UiUtils
import styles.TimeLineAttributeIds
import animation3.TimeLineMode
import animation3.TimeLineView

internal class TimeLineRecorderView : LinearLayout {

    /**
     * Replaced by animateItemsToWidth with a value computed from its previous value, so the result
     * depends on earlier calls.
     */
    var scale = 1.0
    /**
     * Pixel width of each separator; addSeparator also takes this many pixels away from the last
     * item's width.
     */
    var itemWidth: Int = 0

    lateinit var timeLineMode: TimeLineMode

    /** The time line mode, null until one is set. */
    var mode: TimeLineMode?
        get() = if (::timeLineMode.isInitialized) timeLineMode else null
        set(value) {
            // Null is ignored, so once a mode is set it can be replaced but never cleared.
            if (value != null) timeLineMode = value
        }

    /** The widest a separator between items may be: the item margin attribute. */
    val maxSegmentWidth: Int
        get() = itemMargin

    val itemBackgroundColor: Int
    val itemMargin: Int
    val cornerRadius: Int

    val borderColor: Int

    val dividerColor: Int
    val itemMinWidth: Int
    /**
     * Rebuilt on every size change and applied in draw.
     */
    val clipPath = Path()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        orientation = HORIZONTAL

        val attributes = context.obtainStyledAttributes(attrs, TimeLineAttributeIds.TimeLineRecorderView)
        val backgroundColor = attributes.getColor(0, Color.TRANSPARENT)
        dividerColor = attributes.getColor(4, Color.BLACK)
        itemBackgroundColor = attributes.getColor(6, Color.TRANSPARENT)
        borderColor = attributes.getColor(3, Color.TRANSPARENT)
        itemMargin = attributes.getDimensionPixelSize(5, 0)
        itemMinWidth = attributes.getDimensionPixelSize(2, 0)
        // Attribute indices 0 to 6 of TimeLineRecorderView; colors default to transparent except
        // the divider, which defaults to black, and dimensions default to 0.
        cornerRadius = attributes.getDimensionPixelSize(1, 0)

        setBackgroundColor(backgroundColor)
        clipToOutline = true
        attributes.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Reset first so the old rectangle is not kept next to the new one.
        clipPath.reset()
        clipPath.addRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            cornerRadius.toFloat(),
            cornerRadius.toFloat(),
            Path.Direction.CW
        )
    }

    companion object {

        const val DEFAULT_FLAGS = 0

        /**
         * Get total duration of all time line items.
         */
        fun getTotalDuration(view: TimeLineRecorderView): Long {
            // Only TimeLineView children count, so separators add nothing, and a view with no
            // items sums to 0.
            return view.children
                .filterIsInstance<TimeLineView>()
                .map { it.durationMs }
                .sum()
        }

        /** Removes every item and separator. */
        fun removeSegments(view: TimeLineRecorderView) {
            view.removeAllViews()
        }

        fun animateItemsToWidth(view: TimeLineRecorderView) {
            // Sums measured widths, so it reflects the last measure pass rather than pending
            // layout param changes.
            val totalWidth = view.children
                .filterIsInstance<TimeLineView>()
                .map { it.measuredWidth }
                .sum()

            // The integer halving happens before multiplying by the Double scale: 300 px of items,
            // measuredWidth 1001 and scale 1.0 give 1001 / 2 = 500, so the new scale is 300 /
            // 500.0 = 0.6. Before measuring, the divisor is 0, which gives Infinity or NaN.
            val newScale = totalWidth / (view.measuredWidth / 2 * view.scale)
            view.scale = newScale

            view.children
                .filterIsInstance<TimeLineView>()
                .forEach {
                    // Each item grows from 0 to its measured width times the new scale over 200
                    // ms, and its layoutParams width is rewritten on every frame; the animator is
                    // stored on the item.
                    ValueAnimator.ofInt(0, (it.measuredWidth * newScale).toInt()).apply {
                        duration = 200
                        interpolator = LinearInterpolator()
                        addUpdateListener { animation ->
                            it.layoutParams = it.layoutParams.apply {
                                width = animation.animatedValue as Int
                            }
                        }
                        it.animator = this
                        start()
                    }
                }
        }
    }

    fun hasItems() = children
        .find { it is TimeLineView } != null

    // Pixels per unit of the time line mode, 0 until the mode is set
    fun getPixelsPerUnit(): Double = if (::timeLineMode.isInitialized) {
        // Example: 1000 px of width and maxDurationMs 60000 give about 0.0167 px per unit.
        measuredWidth.toDouble() / timeLineMode.maxDurationMs
    } else {
        0.0
    }

    /** The mode's maximum duration in seconds, 0 until the mode is set. */
    fun maxDuration(): Double = (mode?.maxDurationMs ?: 0L) / 1000.0

    fun createItem(): TimeLineView {
        val backgroundSpan: TimeLineView = TimeLineView(context)

        // Width starts at 0, so an item takes space only after its layoutParams width is changed.
        val itemParams = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.MATCH_PARENT
        )

        backgroundSpan.layoutParams = itemParams
        // Captured at creation, so an item created before the mode is set or before measuring
        // keeps 0.
        backgroundSpan.scale = getPixelsPerUnit()

        backgroundSpan.setBackgroundColor(itemBackgroundColor)

        backgroundSpan.cornerRadius = itemMinWidth
        backgroundSpan.requestLayout()

        return backgroundSpan
    }

    fun addSeparator() {
        val separator = UiUtils.getLayoutInflater(context).inflate(
            R.layout.fenriro_time_line_item_separator_view,
            this,
            false
        )
        separator.apply {
            layoutParams = LinearLayout.LayoutParams(itemWidth, LayoutParams.MATCH_PARENT).apply {
                gravity = Gravity.CENTER
            }
        }

        // The last item gives up itemWidth pixels so the separator fits without widening the row;
        // with no item present, the separator is simply appended.
        findLastItem()?.let { timeLineItem ->
            (timeLineItem.layoutParams as LinearLayout.LayoutParams).apply {
                width -= itemWidth
                timeLineItem.layoutParams = this
            }
        }
        separator.setBackgroundColor(dividerColor)
        addView(separator)
    }

    override fun draw(canvas: Canvas) {
        // Clipping before super.draw keeps both the background and the children inside the rounded
        // rectangle.
        canvas.clipPath(clipPath)
        super.draw(canvas)
    }

    fun findLastItem(): TimeLineView? {
        return children
            .lastOrNull {
                it is TimeLineView
            } as? TimeLineView
    }
}
