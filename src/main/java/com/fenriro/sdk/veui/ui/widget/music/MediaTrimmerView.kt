/*
 * Draws a horizontal trim control: a selected region between two draggable handles, dimmed areas
 * outside it and a vertical playhead line. The track is inset by one handle width on each side.
 * Handle and playhead positions are held in pixels relative to the track's left edge and are
 * reported to rangeListener as percentages of the track width. A touch picks a mode on
 * ACTION_DOWN, moves the chosen element on ACTION_MOVE and finishes on ACTION_UP or ACTION_CANCEL,
 * where the player reached through playerPresenter is sought. Each onDraw also writes the playhead
 * time into the dialog's view model.
 */
package com.fenriro.sdk.veui.ui.widget.music

import app.common.view.AppUtils
import Ab.TrimDialogHolder
import app.zenteto.EditTrackDialog
import template.editor.EffectsBottomSheet as MultiTargetHandler
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Range
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.withTranslation
import androidx.core.view.doOnLayout
import app.editor.music.EditMusicPresenter as MusicPlayerController
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class MediaTrimmerView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {

    companion object {
        /**
         * Modes stored in touchMode. DEFAULT_STATE means no gesture is active, and a new gesture
         * is classified only from that state.
         */
        private const val DEFAULT_STATE = 0
        private const val TOUCH_LEFT = 1
        private const val TOUCH_RIGHT = 2
        private const val TOUCH_PLAYHEAD = 3
    }

    val handlesEnabled = true

    val leftHandleDrawable: Drawable
    val rightHandleDrawable: Drawable

    val playheadDrawable: Drawable

    // External listener for range changes
    var rangeListener: MultiTargetHandler? = null

    var playerPresenter: TrimDialogHolder? = null

    /**
     * Fraction of the selection width by which the top corners of the selected shape are pulled
     * inward. Both ratios start at 0, which draws a rectangle; with 0.1 and a 200 px selection,
     * the top-left corner moves 20 px to the right.
     */
    var leftHandleRatio: Float
    var rightHandleRatio: Float

    val outsidePaint: Paint
    val selectedPaint: Paint
    val playheadPaint: Paint

    /**
     * Distance the selected shape keeps from the track's top and bottom.
     */
    val verticalInset: Int

    val handleWidth: Float
    /**
     * Twice the handle padding dimension. It is subtracted from the view height to size both
     * handle rectangles.
     */
    val handlePadding: Int

    var touchMode = 0
    /**
     * x of the previous touch event. handleMove uses the difference from it as the drag delta.
     */
    var lastTouchX = 0f

    /**
     * Handle hit and draw rectangles, relative to each handle's track position. The left one spans
     * -handleWidth..0, so it sits just left of the selection; the right one spans 0..handleWidth,
     * just right of it.
     */
    val leftHandleRect = RectF()
    val rightHandleRect = RectF()

    var trackLeft = 0f
    var trackTop = 0f
    var trackBottom = 0f
    var trackRight = 0f

    /**
     * After onSizeChanged both equal the pixel width between the handle insets. Percentages divide
     * by trackWidth, while setRange multiplies by trackLength.
     */
    var trackWidth = 0f
    var trackLength = 0f

    /**
     * Playhead x relative to the track. playheadOffset (trackLeft) turns it into view x for
     * drawing and touch.
     */
    var playheadPosition = 0f
    var playheadOffset = 0f

    var leftHandlePosition = 0f
    var rightHandlePosition = 0f

    /**
     * handleMove treats leftHandleMin as the smallest allowed gap between the handles and
     * rightHandleMin as the largest. After layout they are 0 and the full track width.
     */
    var leftHandleMin = 0f
    var rightHandleMin = 0f

    init {
        // Every attribute is read before a.recycle(), and each falls back to a default, so the
        // view works with no MediaTrimmer attributes set.
        val a = context.obtainStyledAttributes(attrs, R.styleable.MediaTrimmer)
        val playheadStroke = AppUtils.getDimensionPixelSizeOr(
            R.dimen.media_trimmer_playhead_stroke_width_def,
            R.styleable.MediaTrimmer_trimmer_playhead_stroke_width, context, a
        ).toFloat()
        val playheadColor = a.getColor(R.styleable.MediaTrimmer_trimmer_playhead_color, Color.WHITE)
        handleWidth = AppUtils.getDimensionPixelSizeOr(
            R.dimen.media_trimmer_handle_width_def,
            R.styleable.MediaTrimmer_trimmer_handle_width, context, a
        ).toFloat()
        val selectedColor = a.getColor(
            R.styleable.MediaTrimmer_trimmer_selection_color,
            context.getColor(R.color.coal)
        )

        leftHandleDrawable = a.getDrawable(
            R.styleable.MediaTrimmer_trimmer_left_handle_drawable
        ) ?: a.resources.getDrawable(R.drawable.ic_trimmer_handle, null)

        rightHandleDrawable = a.getDrawable(
            R.styleable.MediaTrimmer_trimmer_right_handle_drawable
        ) ?: a.resources.getDrawable(R.drawable.ic_trimmer_handle, null)

        playheadDrawable = a.getDrawable(
            R.styleable.MediaTrimmer_trimmer_playhead_drawable
        ) ?: ColorDrawable(Color.WHITE)

        verticalInset = context.resources.getDimensionPixelSize(R.dimen.trimmer_vertical_padding)
        val outsideColor = a.getColor(
            R.styleable.MediaTrimmer_trimmer_outside_selection_color,
            context.getColor(R.color.coal)
        )

        handlePadding = context.resources
            .getDimensionPixelSize(R.dimen.media_trimmer_handle_padding) * 2

        a.recycle()

        // Setup other paint props
        selectedPaint = Paint()
        selectedPaint.style = Paint.Style.FILL
        selectedPaint.color = selectedColor

        playheadPaint = Paint()
        playheadPaint.strokeWidth = playheadStroke
        playheadPaint.color = playheadColor
        playheadPaint.style = Paint.Style.STROKE
        playheadPaint.strokeCap = Paint.Cap.ROUND

        outsidePaint = Paint()
        outsidePaint.color = outsideColor
        outsidePaint.style = Paint.Style.FILL

        leftHandleRatio = 0f
        rightHandleRatio = 0f
    }

    /**
     * Converts the playhead to a whole percent, then to source milliseconds. A playhead at 150 px
     * on a 400 px track is 37.5, rounded to 38; with a 60000 ms source, 22800 is passed to the
     * player's u1. Does nothing while playerPresenter is null.
     */
    fun seekToPlayhead() {

        playerPresenter?.apply {
            val seekPosition = playheadPosition / trackWidth * 100
            val controller = (target as EditTrackDialog).viewModel.trimPlayer as MusicPlayerController
            val seekPercent = seekPosition.roundToInt()
            controller.player?.u1(seekPercent * controller.sourceDurationMs / 100)
        }
    }

    /**
     * fromUser is true for drags and false for setRange.
     */
    fun notifyRangeChanged(fromUser: Boolean) {
        rangeListener?.onTrimRangeChanged(
            Range(
                leftHandlePosition / trackWidth * 100,
                rightHandlePosition / trackWidth * 100
            ),
            fromUser
        )
    }

    /**
     * Deferred to layout because onSizeChanged resets both handles to the full track and would
     * overwrite values set earlier. Bounds are multiplied by trackLength: 0.25..0.75 on a 400 px
     * track puts the handles at 100 and 300 px, which are then reported as 25..75.
     */
    fun setRange(range: Range<Float>) {
        doOnLayout {
            leftHandlePosition = range.lower * trackLength
            rightHandlePosition = range.upper * trackLength
            notifyRangeChanged(fromUser = false)
            invalidate()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The track starts one handle width after the start padding and ends one handle width
        // before the end padding. With width 400, no padding and handleWidth 20, the track runs
        // from 20 to 380 and is 360 px wide.
        trackLeft = paddingStart + handleWidth
        trackRight = w - (paddingEnd + handleWidth)
        trackTop = paddingTop.toFloat()
        trackBottom = h - paddingBottom.toFloat()
        trackWidth = trackRight - trackLeft

        leftHandleRect.set(-handleWidth, 0f, 0f, (h - handlePadding).toFloat())
        rightHandleRect.set(0f, 0f, handleWidth, (h - handlePadding).toFloat())
        RectF(-handleWidth / 2, 0f, handleWidth / 2, h.toFloat())

        // Any size change resets the selection to the whole track and the playhead to the track's
        // start.
        leftHandlePosition = 0f
        rightHandlePosition = trackWidth

        leftHandleMin = 0f
        rightHandleMin = trackWidth

        playheadPosition = 0f
        playheadOffset = trackLeft
        trackLength = trackWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The distance between the handles; the handleWidth terms cancel.
        val selWidth = rightHandlePosition + handleWidth - (leftHandlePosition + handleWidth)
        val leftInsetLength = selWidth * leftHandleRatio
        val rightInsetLength = selWidth * rightHandleRatio

        // Traces bottom-left, up to the top edge, across and back down. drawPath fills the shape,
        // closing it along the bottom; the ratios decide how far the top corners move in.
        val path = Path().apply {
            moveTo(leftHandlePosition + handleWidth, trackBottom - verticalInset)
            lineTo(leftHandlePosition + handleWidth + leftInsetLength, trackTop + verticalInset)
            lineTo(rightHandlePosition + handleWidth - rightInsetLength, trackTop + verticalInset)
            lineTo(rightHandlePosition + handleWidth, trackBottom - verticalInset)
        }

        canvas.drawPath(path, selectedPaint)

        if (handlesEnabled) {

            // Dims the track outside the selection. Positions are track-relative, so trackLeft is
            // added to get view x.
            canvas.drawRect(
                trackLeft,
                trackTop,
                trackLeft + leftHandlePosition,
                trackBottom,
                outsidePaint
            )
            canvas.drawRect(
                trackLeft + rightHandlePosition,
                trackTop,
                trackRight,
                trackBottom,
                outsidePaint
            )

            // The playhead drawable is stretched over the selected span, from the left handle to
            // the right handle, across the full track height.
            playheadDrawable.apply {
                setBounds(
                    (leftHandlePosition + trackLeft).toInt(),
                    trackTop.toInt(),
                    (rightHandlePosition + trackLeft).toInt(),
                    trackBottom.toInt()
                )
                draw(canvas)
            }

            // Each handle is drawn in a canvas translated to its track position, so its relative
            // rect serves directly as bounds. The right handle's x is truncated to a whole pixel
            // first.
            canvas.withTranslation(trackLeft + leftHandlePosition, trackTop) {
                leftHandleDrawable.setBounds(
                    leftHandleRect.left.roundToInt(),
                    leftHandleRect.top.roundToInt(),
                    leftHandleRect.right.roundToInt(),
                    leftHandleRect.bottom.roundToInt()
                )
                leftHandleDrawable.draw(this)
            }

            canvas.withTranslation((trackLeft + rightHandlePosition).toInt().toFloat(), trackTop) {
                rightHandleDrawable.setBounds(
                    rightHandleRect.left.roundToInt(),
                    rightHandleRect.top.roundToInt(),
                    rightHandleRect.right.roundToInt(),
                    rightHandleRect.bottom.roundToInt()
                )
                rightHandleDrawable.draw(this)
            }

        } else {
            canvas.drawRect(
                trackLeft,
                trackTop,
                trackRight,
                trackBottom,
                selectedPaint
            )
        }

        // The line spans the whole canvas height, not just the track.
        val playheadX = playheadPosition + playheadOffset
        canvas.drawLine(
            playheadX,
            0f,
            playheadX,
            canvas.height.toFloat(),
            playheadPaint
        )

        // Each draw publishes the playhead time: the percentage (named timeMs here) times the
        // selected effect's source duration over 100. For example, 25 percent of 80000 ms gives
        // 20000. With no EditorMusicEffect selected, the duration is 0, and so is the value passed
        // to playheadPositionMs.l.
        playerPresenter?.apply {
            val timeMs = playheadPosition / trackWidth * 100

            val viewModel = (target as EditTrackDialog).viewModel
            val effect = viewModel.selectedEffectLiveData.value as EditorMusicEffect?
            val musicDuration = effect?.sourceDurationMs ?: 0L
            viewModel.playheadPositionMs.l(
                (timeMs * musicDuration / 100f).roundToLong()
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(evt: MotionEvent): Boolean {

        when (evt.action) {

            MotionEvent.ACTION_DOWN -> {
                // Stops a scrolling parent from taking over the gesture once it starts here.
                parent?.requestDisallowInterceptTouchEvent(true)

                // A new gesture is classified only when none is active. touchMode returns to
                // DEFAULT_STATE on up or cancel.
                if (touchMode == DEFAULT_STATE) {

                    // Hit zones are the handle rects placed at each handle's view x. The left
                    // handle is tested first, so it wins where both zones overlap when the handles
                    // meet. A touch outside both zones moves the playhead.
                    val inLeftHandleSpace =
                        handlesEnabled && evt.x >= trackLeft + leftHandlePosition + leftHandleRect.left &&
                                evt.x <= trackLeft + leftHandlePosition + leftHandleRect.right

                    val inRightHandleSpace =
                        handlesEnabled && evt.x >= trackLeft + rightHandlePosition + rightHandleRect.left &&
                                evt.x <= trackLeft + rightHandlePosition + rightHandleRect.right

                    touchMode = when {
                        inLeftHandleSpace -> TOUCH_LEFT
                        inRightHandleSpace -> TOUCH_RIGHT
                        else -> TOUCH_PLAYHEAD
                    }

                    when (touchMode) {
                        TOUCH_LEFT -> {
                            rangeListener?.onTrimStart()
                        }

                        TOUCH_RIGHT -> {
                            rangeListener?.onTrimStart()
                        }

                        // Playback pauses while the playhead is dragged and resumes on release.
                        TOUCH_PLAYHEAD -> {
                            playerPresenter?.apply {
                                ((target as EditTrackDialog).viewModel.trimPlayer as MusicPlayerController).pause()
                            }
                        }
                    }

                    invalidate()
                }
            }

            MotionEvent.ACTION_MOVE -> {
                handleMove(evt)
                invalidate()
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {

                // Every mode seeks to the playhead, which a handle drag may have pushed. Handle
                // drags also send a final fromUser range, then end with onTrimReset for the left
                // handle or onTrimEnd for the right.
                when (touchMode) {
                    TOUCH_LEFT -> {
                        seekToPlayhead()
                        notifyRangeChanged(fromUser = true)
                        rangeListener?.onTrimReset()
                    }

                    TOUCH_RIGHT -> {
                        seekToPlayhead()
                        notifyRangeChanged(fromUser = true)
                        rangeListener?.onTrimEnd()
                    }

                    TOUCH_PLAYHEAD -> {
                        seekToPlayhead()
                        playerPresenter?.apply {
                            ((target as EditTrackDialog).viewModel.trimPlayer as MusicPlayerController).play()
                        }
                    }

                    else -> {
                        // Do nothing
                    }
                }

                touchMode = DEFAULT_STATE
                invalidate()
            }
        }

        // Recorded after every event, including the down event, so the first move delta is
        // measured from the touch-down point.
        lastTouchX = evt.x

        // Every event is consumed, so this view keeps receiving the rest of the gesture.
        return true
    }

    private fun handleMove(event: MotionEvent) {

        when (touchMode) {

            TOUCH_LEFT -> {

                // The handle moves by the finger's travel since the previous event; it does not
                // jump to the finger.
                leftHandlePosition += event.x - lastTouchX

                // The first branch keeps the handle on the track, the second stops it from being
                // more than rightHandleMin left of the right handle, and the last keeps at least
                // leftHandleMin between them. With right at 300, a largest gap of 250 and a
                // smallest gap of 0, a drag to 30 is raised to 50.
                if (leftHandlePosition < 0) {
                    leftHandlePosition = 0f
                } else if (leftHandlePosition < rightHandlePosition - rightHandleMin) {
                    leftHandlePosition = rightHandlePosition - rightHandleMin
                } else {
                    val left = rightHandlePosition - leftHandleMin
                    if (leftHandlePosition > left) {
                        leftHandlePosition = left
                    }
                }

                // A handle that passes the playhead carries it along, keeping the playhead inside
                // the selection.
                if (leftHandlePosition >= playheadPosition) {
                    playheadPosition = leftHandlePosition
                }

                notifyRangeChanged(fromUser = true)
            }

            TOUCH_RIGHT -> {

                rightHandlePosition += event.x - lastTouchX

                // The first match wins. For example, on a 300 px track with left at 50, the
                // largest-gap cap is 350, so right is limited to the track's 300.
                rightHandlePosition = when {
                    rightHandlePosition < leftHandlePosition + leftHandleMin -> leftHandlePosition + leftHandleMin
                    rightHandlePosition > leftHandlePosition + rightHandleMin -> min(leftHandlePosition + rightHandleMin, trackWidth)
                    rightHandlePosition > trackWidth -> trackWidth
                    else -> rightHandlePosition
                }

                // Likewise, the right handle pulls the playhead back when it crosses it.
                if (rightHandlePosition <= playheadPosition) {
                    playheadPosition = rightHandlePosition
                }

                notifyRangeChanged(fromUser = true)
            }

            TOUCH_PLAYHEAD -> {
                // The playhead jumps to the finger in track coordinates and is clamped into the
                // selection: with handles at 100 and 300, a touch at track x 350 lands at 300. No
                // range is reported; the seek happens on release.
                playheadPosition = event.x - playheadOffset

                playheadPosition = min(
                    max(playheadPosition, leftHandlePosition),
                    rightHandlePosition
                )
            }

            else -> {
                // Do nothing
            }
        }
    }

}
