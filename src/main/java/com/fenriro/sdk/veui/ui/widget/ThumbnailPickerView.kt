/*
 * Shows a strip of video frame thumbnails with a draggable handle, and maps the handle position to
 * a playback time. onSizeChanged derives the thumbnail width and the frame count from the view
 * size, then asks the cover fragment's view model to load that many thumbnails. onDraw draws the
 * frames inside a rounded clip and draws the handle at scrollOffset. onTouchEvent moves the handle
 * and seeks the player to the matching time. The view model is reached only through editorRef, so
 * no frames are requested and no seeking happens while editorRef is null.
 */
package com.fenriro.sdk.veui.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import com.fenriro.sdk.ve.thumbs.ThumbsConfig
import com.fenriro.sdk.ve.thumbs.c_2 as CollectAll
import com.fenriro.sdk.ve.thumbs.m as ThumbVideoRequest
import com.fenriro.sdk.ve.thumbs.ListThumbRequestParams as ThumbParams
import com.fenriro.sdk.ve.thumbs.ResultVideoThumbsMeta as ThumbsTimeline
import cover.editor.ExtendedCoverFragment as CoverFragment
import editor.model.VideoRecordRange
import app.bridge6.DelegatingAdapter as FragmentCallback
import styles.Styleables
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import com.fenriro.sdk.veui.R

class ThumbnailPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : View(
    context,
    attrs,
    0
) {

    var editorRef: FragmentCallback? = null

    var frames: List<Bitmap?> = emptyList()
    /**
     * The alpha for a frame index. A missing entry counts as 1.0, and a lower alpha pulls every
     * later frame left by the missing fraction of a thumbnail.
     */
    val frameAlphas = SparseArray<Double>()
    private var thumbWidth = 0
    private var maxOffset = 0f
    private var touchOffset = 0f
    private var viewWidth = 0f
    private var scrollOffset = 0f
    /**
     * A 1x1 bitmap that is drawn in place of frames that are still null.
     */
    private val placeholder = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val dstRect = Rect()
    private val srcRect = Rect()
    private val handleDrawable: Drawable
    var timeline: ThumbsTimeline? = null
    private val clipPath = Path()
    private val radius: Float
    private var frameTop = 0
    private val frameHeight: Int

    init {
        val attributes = context.obtainStyledAttributes(attrs, Styleables.thumbnailPickerView)
        // Styled attribute 1 falls back to the frame-width dimension, attribute 2 to the default
        // frame drawable, and attribute 0 to a radius of 0.
        frameHeight = context.resources.run {
            attributes.getDimensionPixelSize(
                1,
                getDimensionPixelSize(R.dimen.thumbnail_picker_frame_width)
            )
        }
        handleDrawable = attributes.getDrawable(2)
            ?: resources.getDrawable(R.drawable.thumbnail_picker_frame, context.theme)
        radius = attributes.getDimension(0, 0F)
        attributes.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val dstRect = dstRect
        val srcRect = srcRect

        // The clip is as wide as all the frames laid end to end, so both the frames and the handle
        // are cut to this rounded band.
        clipPath.reset()
        clipPath.addRoundRect(
            0f, frameTop.toFloat(),
            (frames.size * thumbWidth).toFloat(),
            frameTop.toFloat() + frameHeight,
            radius,
            radius,
            Path.Direction.CW
        )

        val cc = canvas.save()
        try {

            canvas.clipPath(clipPath)

            var offset = 0
            frames.forEachIndexed { i, frame ->
                val bitmap = frame ?: placeholder
                // A frame's left edge uses the shift from earlier frames only. Its own alpha is
                // added afterwards, so it moves only the frames after it. With a thumbnail width
                // of 90 and alpha 0.5 at index 1, frame 2 starts at 135 instead of 180.
                val left = thumbWidth * i - offset
                val alpha = frameAlphas[i]
                offset += ((1 - (alpha ?: 1.0)) * thumbWidth).roundToLong().toInt()
                val right = thumbWidth + left
                // Frames that are entirely outside the view are skipped.
                if (right > 0 && left < viewWidth) {
                    dstRect.set(left, frameTop, right, frameHeight + frameTop)
                    // Centre crop of the bitmap to the aspect ratio of the destination
                    val bitmapHeight = bitmap.height.toDouble()
                    val bitmapWidth = bitmap.width.toDouble()
                    val dstHeight = dstRect.height().toDouble()
                    val dstWidth = dstRect.width().toDouble()
                    val scaledHeight = bitmapHeight * dstWidth / bitmapWidth
                    val scaledWidth = bitmapWidth * dstHeight / bitmapHeight
                    // For a 1920x1080 bitmap and a 90x160 slot, top is 0 and side is about 656, so
                    // the source becomes (656, 0, 1263, 1080), which has the same ratio as the
                    // slot.
                    val top = max((scaledHeight - dstHeight) / scaledHeight * bitmapHeight / 2, 0.0)
                    val side = max((scaledWidth - dstWidth) / scaledWidth * bitmapWidth / 2, 0.0)
                    srcRect.set(
                        side.toInt(),
                        top.toInt(),
                        (bitmapWidth - side).toInt(),
                        (bitmapHeight - top).toInt()
                    )
                    canvas.drawBitmap(bitmap, srcRect, dstRect, bitmapPaint)
                }
            }
            // The handle is drawn only while the view is enabled, shifted by the current scroll
            // offset, and still inside the frame clip.
            if (isEnabled) {
                val translation = scrollOffset
                val restore = canvas.save()
                canvas.translate(translation, 0f)
                try {
                    handleDrawable.draw(canvas)
                } finally {
                    canvas.restoreToCount(restore)
                }
            }
        } finally {
            // The finally blocks restore the canvas even if a draw throws.
            canvas.restoreToCount(cc)
        }

    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The thumbnail width is the height divided by 1.7777778, rounded, and at least 1. A
        // height of 160 gives 90.
        thumbWidth = (h / 1.7777778f).roundToInt().coerceAtLeast(1)
        // The handle uses its intrinsic width, or one thumbnail width if it has none, and it spans
        // the full height.
        handleDrawable.setBounds(
            0, 0, if (handleDrawable.intrinsicWidth == -1) thumbWidth
            else handleDrawable.intrinsicWidth, height
        )
        val handleWidth = handleDrawable.bounds.width()
        maxOffset = w - handleWidth.toFloat()
        viewWidth = w.toFloat()
        frameTop = (h - frameHeight) / 2
        // Half the handle width, so that a touch centres the handle under the finger.
        touchOffset = handleWidth.toFloat() / 2
        var frameCount = w / thumbWidth
        val nextCount = frameCount + 1
        if (thumbWidth * nextCount < w) {
            frameCount = nextCount
        }
        editorRef?.run {
            (target as CoverFragment).viewModel.run {
                val exportParams = editorState.source ?: return@run
                // Any previous load is stopped before a new one starts, so a resize never leaves
                // two loaders running.
                thumbsLoader?.l()
                // The number of frames computed here is passed in the config, so each size change
                // asks for as many thumbnails as fit the new width.
                val config = ThumbsConfig(0, 0, frameCount.toDouble(), Long.MAX_VALUE, true)
                // Each video range becomes one request carrying its media ID, source URI, play
                // range in milliseconds and rotation.
                val requests = exportParams.videoRanges.data.map {
                    val range = it as VideoRecordRange
                    ThumbVideoRequest(range.mediaId, range.sourceUri, LongRange(range.playFromMs, range.playToMs), range.rotation)
                }
                val loader = tracker.getOrStart("CoverVM", thumbsListener, null)
                thumbsLoader = loader
                // The second loader call is made only when the first one returns true.
                if (loader.j(ThumbParams(config, requests))) {
                    loader.i(CollectAll.a)
                }
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled view still consumes the event, but the handle does not move.
        if (!isEnabled) return true
        // The offset is capped at the start of the last frame and then clamped to the range from 0
        // to maxOffset. With no frames, the cap is negative, so the handle stays at 0.
        val offset = min(
            event.x - paddingLeft - touchOffset,
            ((frames.size - 1) * thumbWidth).toFloat()
        )
        val scrollOffset = max(offset, 0F)
        this.scrollOffset = min(scrollOffset, maxOffset)

        timeline?.apply {
            // The cursor is the handle's fraction of the view width times the total duration in
            // microseconds, then divided by 1000 to give milliseconds. An offset of 250 in a width
            // of 1000 over 8,000,000 microseconds gives 2000.
            val cursor =
                ((this@ThumbnailPickerView.scrollOffset / viewWidth).toDouble() * totalDurationMicroSec).roundToLong() / 1000

            editorRef?.run {
                (target as CoverFragment).viewModel.run {
                    // The position is saved before the seek, and neither happens while there is no
                    // timeline.
                    savedPosition = cursor
                    player?.seekTo(cursor.toInt(), false)
                }
            }
        }
        // Redraws so the handle follows the finger even when no seek took place.
        invalidate()

        return true
    }

}
