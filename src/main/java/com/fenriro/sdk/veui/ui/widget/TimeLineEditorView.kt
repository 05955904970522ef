/*
 * Stacks a seek bar over a thumbnail strip and a strip of coloured effect segments, built in init
 * from the inflated layout and the timeLineEditorView styled attributes. The seek bar's max is the
 * measured width, so its progress is in pixels, and pixelsPerUnit converts between pixels and zoom
 * units. setZoomLevel and setThumbnails apply their input only once the view is laid out; before
 * then, each hands the input to a layout-change listener. editState is shared with
 * TimelineEffectsView, whose setColor stores its new segment there.
 */
package com.fenriro.sdk.veui.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatSeekBar
import app.captions2.LayoutChangeAction
import app.captions2.SeekBarProgressListener
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2
import app.common.view.AppUtils
import template.editor.ComponentAdapter
import app.editor.effects.TimelineEntryPosition
import app.editor.overlay.ThumbStripCallback
import app.editor4.ImageLoader
import app.editor.overlay.TimeLineLayoutListener
import res.Styleables
import app.upload.SessionUploadController
import views.ButtonsBinding
import java.util.Stack
import com.fenriro.sdk.veui.R

/**
 * Thumbnails container to display previews from the video
 */
class TimeLineEditorView(context: Context, attrs: AttributeSet?) : FrameLayout(
    context,
    attrs,
    0
) {

    var thumbSize = 0
    /**
     * Starts with a whole-range entry, 0 to 1, with colour -1, and an empty stack.
     */
    val editState = SessionUploadController(7, false).apply {
        middle = TimelineEntryPosition(-1, 0f, 1f)
        stack = Stack<Any?>()
    }
    val binding: ButtonsBinding
    /**
     * measuredWidth divided by zoom; 1000 px at zoom 50 gives 20.0, and zoom 0 gives 0.0.
     */
    var pixelsPerUnit: Double = 0.0
    @JvmField var zoom: Int = 0
    /**
     * ThumbnailsView reads this controller's zoom for its cell width and sends it the resulting
     * ThumbParams.
     */
    var controller: ThumbStripCallback? = null
    /** Loads the images the timeline shows; the editor screen sets it. */
    var imageLoader: ImageLoader? = null

    /** The player position in ms the seek bar shows (its progress is this times pixelsPerUnit). */
    @JvmField
    var positionMs: Int = 0

    fun setZoomLevel(scale: Int) {
        // Before layout, measuredWidth is not final, so the scale is handed to a listener instead
        // of being applied now.
        if (!isLaidOut || isLayoutRequested) {
            addOnLayoutChangeListener(
                TimeLineLayoutListener(
                    this,
                    scale
                )
            )
        } else {
            (binding.seekBar as AppCompatSeekBar).max = measuredWidth
            zoom = scale
            pixelsPerUnit = if (scale == 0) 0.0 else { measuredWidth.toDouble() / zoom }
        }
    }

    /**
     * Same layout check as setZoomLevel, applied to the thumbnail strip.
     */
    fun setThumbnails(thumbs: List<Bitmap>) {
        val thumbnailsView: ThumbnailsView = binding.thumbnails as ThumbnailsView
        if (!thumbnailsView.isLaidOut || thumbnailsView.isLayoutRequested) {
            thumbnailsView.addOnLayoutChangeListener(
                LayoutChangeAction(
                    thumbnailsView,
                    thumbs,
                    3
                )
            )
        } else {
            thumbnailsView.thumbs = thumbs
            // Redraw so the new list is shown.
            thumbnailsView.invalidate()
        }
    }

    init {
        val seekBarListener = SeekBarProgressListener(this, 7)

        // Inflate the layout and look up its required child views
        LayoutInflater.from(context).inflate(R.layout.view_time_line_editor, this)
        // Each required child is looked up in the inflated layout; a missing one throws with its
        // resource name.
        val effectsView = R5_2.c(R.id.effects_view, this) as TimelineEffectsView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.effects_view)
            )
        val seekBar = R5_2.c(R.id.time_line_editor_view_seek_bar, this) as AppCompatSeekBar?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.time_line_editor_view_seek_bar)
            )
        val thumbnailsView = R5_2.c(R.id.time_line_editor_view_thumbnails_view, this) as ThumbnailsView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.time_line_editor_view_thumbnails_view)
            )
        binding = ButtonsBinding(this, effectsView, seekBar, thumbnailsView, 17)

        // All attributes are read before the recycle call near the end of init.
        @SuppressLint("CustomViewStyleable")
        val attributes = context.obtainStyledAttributes(attrs, Styleables.timeLineEditorView)

        val progressDrawableId = attributes.getResourceId(6, R.drawable.timeline_seek_progress)
        val progressColor = attributes.getResourceId(7, android.R.color.white)

        // Sets the thumbnail strip's height; ThumbnailsView.onSizeChanged later uses it as the
        // cell height.
        val thumbHeight = AppUtils.getDimensionPixelSizeOr(R.dimen.timeline_thumb_height, 5, context, attributes)

        thumbnailsView.apply {
            layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                height = thumbHeight
            }
        }

        effectsView.alpha = attributes.getFloat(1, 1f)
        // Height of the effects strip; defaults to the thumbnail height dimension.
        val timeIndicatorSize = attributes.getDimensionPixelSize(
            2,
            context.resources.getDimensionPixelSize(R.dimen.timeline_thumb_height)
        )


        effectsView.layoutParams = (effectsView.layoutParams as ViewGroup.LayoutParams).apply {
            height = timeIndicatorSize
        }

        // Both views build their clip paths in onSizeChanged, so the radius must be set before the
        // first layout.
        val cornerRadius = attributes.getDimension(0, 0f)
        thumbnailsView.apply {
            this.cornerRadius = cornerRadius
            invalidate()
        }
        effectsView.apply {
            this.cornerRadius = cornerRadius
            invalidate()
        }

        // Width of the seek bar thumb, which also sets the side padding below.
        val indicatorWidth =
            attributes.getDimensionPixelSize(4,
                context.resources.getDimensionPixelSize(R.dimen.timeline_thumbnail_width)
            )
        val indicatorHeight = AppUtils.getDimensionPixelSizeOr(
            R.dimen.timeline_thumbnail_spacing,
            3,
            context,
            attributes
        )


        // The progress drawable must be a GradientDrawable, or the cast throws.
        val shape = context.getDrawable(progressDrawableId) as GradientDrawable
        shape.setSize(indicatorWidth, indicatorHeight)
        shape.color = ColorStateList.valueOf(context.getColor(progressColor))

        seekBar.thumb = shape
        seekBar.setOnSeekBarChangeListener(seekBarListener)
        // Half the thumb width on each side lets the thumb center reach both ends of the strip,
        // e.g. a 20 px thumb gives 10 px of padding, and all three children share it so they stay
        // aligned.
        val thumbPadding = indicatorWidth / 2

        listOf(seekBar, thumbnailsView, effectsView).forEach { view ->
            view.setPadding(thumbPadding, view.paddingTop, thumbPadding, view.paddingBottom)
        }
        // Lets children draw outside their bounds.
        clipChildren = false
        attributes.recycle()

        // Set last; until then ThumbnailsView has no controller and falls back to zoom 1.25.
        thumbnailsView.timeLine = ComponentAdapter(this, 13)
    }
}
