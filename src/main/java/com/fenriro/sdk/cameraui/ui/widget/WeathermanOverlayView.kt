/*
 * Hosts a movable, scalable WeathermanView inside a ConstraintLayout, gives it an initial size and
 * position on the first layout, and reports its placement as a WeathermanPosition relative to the
 * layout's center and the camera frame. Touch handling on the inner view is wired through a
 * DecoderCallback in the second init block, and every touch that reaches this layout is also
 * forwarded to the fragment's overlayView. Optional strips darken chosen edges over the children.
 * The inner view's x, y and scale are saved to and restored from a Bundle, and the companion sends
 * the normalized position to the camera controller and toggles the overlay's visibility.
 */
package com.fenriro.sdk.cameraui.ui.widget

import bindings.CaptionBinding

import app.gesture.ActionConfig
import app.gesture.CaptionsRepository

import callbacks.DecoderCallback

import app.camera.ui.CameraFragmentHolder
import app.camera.ui.DefaultCameraListenerC
import app.camera.ui.EffectMapper

import app.timeline.ViewActionDispatcher

import animation3.AnimationDuration
import animation3.AnimationSettings

import app.core3.BeautyBackgroundEffect
import app.core3.WeathermanPosition

import kotlin.Lazy
import runtime.LazyMode
import kotlin.Pair as Pair2

import layouts.AnchoredLayoutParams

import android.content.Context
import android.graphics.Canvas
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Size
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.fenriro.sdk.cameraui.R

import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2

import kotlin.math.max
import kotlin.math.roundToInt

class WeathermanOverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, 0) {
    /**
     * Set only by onRestoreInstanceState; onLayout reads it to skip anchoring the inner view.
     */
    var restoredFromState = false
    var binding: CameraFragmentHolder? = null
    var overlayView: View? = null
    /**
     * Cleared on the first layout so the initial size is applied only once.
     */
    var needsInitialSize = true

    val viewBinding: CaptionBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.bnb_camera_weatherman_overlay, this)
        // The id held in missingId names whichever lookup failed first in the exception message.
        var missingId = 2131362527
        val layout = R5_2.c(2131362527, this) as LinearLayout?
        var weathermanView: WeathermanView? = null
        if (layout != null) {
            missingId = 2131362624
            weathermanView = R5_2.c(2131362624, this) as WeathermanView?
        }
        if (layout == null || weathermanView == null) {
            val resourceName = resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        viewBinding = CaptionBinding(this, layout, weathermanView, 7)
    }

    private val dimPaint: android.graphics.Paint = android.graphics.Paint().apply {
        color = context.getColor(R.color.bnb_camera_dark_bg)
        // The stroke width is used only to size the dim strips, through edgeInset.
        strokeWidth = context.resources.getDimension(R.dimen.edge_margin)
    }

    /**
     * Half the dim stroke width, rounded; it does not change once the Lazy value is resolved.
     */
    private val edgeInset: Lazy<Int> = G4_2.f(LazyMode.NONE) {
        (max(dimPaint.strokeWidth, 0f) / 2f).roundToInt()
    }

    /**
     * Left margin is 2.5 % of the width and top margin 5 % of the height measured when each value
     * is first resolved; on a 1000 x 2000 layout that gives 25 and 100.
     */
    private val marginLeft: Lazy<Int> = G4_2.f(LazyMode.NONE) {
        (measuredWidth.toFloat() * 0.025f).roundToInt()
    }

    private val marginTop: Lazy<Int> = G4_2.f(LazyMode.NONE) {
        (measuredHeight.toFloat() * 0.05f).roundToInt()
    }

    /**
     * Is 1 when the layout is wider than the camera frame; otherwise it is layout height over
     * camera height, for example 1920 / 1700, about 1.13.
     */
    val heightFactor: Float
        get() = if (measuredWidth > cameraSize.value.width) {
            1f
        } else {
            measuredHeight.toFloat() / cameraSize.value.height.toFloat()
        }

    val normalizedTransform: WeathermanPosition
        get() {
            val view = viewBinding.weathermanView
            val parentWidth = measuredWidth
            val parentHeight = measuredHeight
            val width = view.measuredWidth
            val height = view.measuredHeight
            val viewX = view.x.toInt()
            val viewY = view.y.toInt()
            val scale = view.scaleX
            val factor = heightFactor
            val centerX = viewX + (width / 2)
            val centerY = viewY + (height / 2)
            val parentCenterX = parentWidth / 2
            val parentCenterY = parentHeight / 2
            // Example: parent 1000 x 2000, view 200 x 400 at x 500, y 400, scale 1, factor 1 gives
            // deltas 100 and -400, so X 0.1, Y 0.2, width 0.2 and height 0.2; Y is negated so
            // positions above the center are positive.
            val deltaX = centerX - parentCenterX
            val deltaY = centerY - parentCenterY
            val relativeX = (deltaX.toDouble() / parentCenterX.toDouble()) / 2 / factor / scale
            // Only the X and width terms are divided by heightFactor; a vertically centered view
            // yields exactly 0.0.
            val relativeY =
                if (deltaY == 0) 0.0 else ((-1).toDouble() * deltaY.toDouble()) / parentCenterY.toDouble() / 2 / scale
            val relativeWidth = (width.toDouble() / parentWidth.toDouble()) * scale / factor
            val relativeHeight = (height.toDouble() / parentHeight.toDouble()) * scale
            return WeathermanPosition(relativeX, relativeY, relativeWidth, relativeHeight)
        }

    /**
     * If there is no controller when this is first read, the 9 x 16 fallback is kept, because a
     * resolved Lazy does not change; otherwise the camera height is reduced by controlPadding plus
     * refinement.
     */
    private val cameraSize: Lazy<Size> = G4_2.f(LazyMode.NONE) {
        val controller = binding?.controller
        if (controller == null) {
            Size(9, 16)
        } else {
            val controlPadding = controller.controlPadding
            val refinement = controller.refinement
            Size(controller.cameraWidth, controller.cameraHeight - (controlPadding + refinement))
        }
    }

    /**
     * One flag per edge for the dim strips; mined controls the bottom strip.
     */
    var dimEdges =AnimationDuration(left = false, right = false, top = false, mined = false)

    init {
        val weathermanView = viewBinding.weathermanView
        val decoderCallback = DecoderCallback()
        decoderCallback.parentView = this
        decoderCallback.targetView = weathermanView
        decoderCallback.listener = EffectMapper(19)
        decoderCallback.listener = ViewActionDispatcher(this, 7)
        // Touches on the inner view go to AnimationSettings, which gets the binding, this layout
        // and the callback chain.
        weathermanView.setOnTouchListener(
            AnimationSettings(
                viewBinding, this,
                CaptionsRepository(
                    decoderCallback,
                    ActionConfig(false, 3),
                ),
            ),
        )
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Strips are drawn after the children so they cover them; each is edgeInset thick along
        // its edge.
        super.dispatchDraw(canvas)
        if (dimEdges.left) {
            canvas.drawRect(
                0.0f,
                0.0f,
                edgeInset.value.toFloat(),
                (measuredHeight + 0f),
                dimPaint
            )
        }
        if (dimEdges.top) {
            canvas.drawRect(
                0.0f,
                0.0f,
                (measuredWidth + 0f),
                edgeInset.value.toFloat(),
                dimPaint
            )
        }
        if (dimEdges.right) {
            canvas.drawRect(
                (measuredWidth + 0f) - edgeInset.value.toFloat(),
                0.0f,
                (measuredWidth + 0f),
                (measuredHeight + 0f),
                dimPaint
            )
        }
        if (dimEdges.mined) {
            canvas.drawRect(
                0.0f,
                (measuredHeight + 0f) - edgeInset.value.toFloat(),
                (measuredWidth + 0f),
                (measuredHeight + 0f),
                dimPaint
            )
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // The returned result comes only from this layout's own dispatch; the event is forwarded
        // whether or not this layout handled it.
        val result = super.dispatchTouchEvent(event)
        if (event != null) {
            binding?.let { it.fragment.binding.overlayView.dispatchTouchEvent(event) }
        }
        return result
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (needsInitialSize) {
            val factor = heightFactor
            // Example: on 1000 x 2000 with heightFactor 1 the inner view becomes 400 x 800; only
            // the width is scaled by heightFactor.
            val width = (factor * 0.4f * measuredWidth).toInt()
            val height = (measuredHeight.toFloat() * 0.4f).toInt()
            val parentWidth = measuredWidth
            val parentHeight = measuredHeight
            val cameraSizeValue = cameraSize.value
            StringBuilder().apply {
                append("Set initial weatherman size ")
                append(width)
                append(" x ")
                append(height)
                append(", screen size = ")
                append(parentWidth)
                append(" x ")
                append(parentHeight)
                append(", camera size = ")
                append(cameraSizeValue)
                append(", heightFactor = ")
                append(factor)
            }.toString()
            needsInitialSize = false
            val defaultView = viewBinding.weathermanView
            val layoutParams = AnchoredLayoutParams(width, height)
            // Anchors to top and start with margins only for a fresh view; a restored view keeps
            // the x and y set in onRestoreInstanceState.
            if (!restoredFromState) {
                layoutParams.topAnchor = 0
                layoutParams.startAnchor = 0
                layoutParams.setMargins(marginLeft.value.toInt(), marginTop.value.toInt(), 0, 0)
            }
            defaultView.setLayoutParams(layoutParams)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only a Bundle is unpacked as this layout's own state, and its nested viewState goes to
        // super; any other state passes through unchanged. Missing keys give x 0, y 0 and scale 1.
        val actualState = if (state is Bundle) {
            restoredFromState = true
            val x = state.getFloat("x", 0.0f)
            val y = state.getFloat("y", 0.0f)
            val scale = state.getFloat("scale", 1.0f)
            val view = viewBinding.weathermanView
            view.setX(x)
            view.setY(y)
            view.setScaleX(scale)
            view.setScaleY(scale)
            state.getParcelable<Parcelable>("viewState")
        } else {
            state
        }
        super.onRestoreInstanceState(actualState)
    }

    override fun onSaveInstanceState(): Parcelable {
        val view = viewBinding.weathermanView
        val x = view.x
        val y = view.y
        val scale = view.scaleX
        StringBuilder().apply {
            append("onSaveInstanceState x = ")
            append(x)
            append(", y = ")
            append(y)
            append(", scale = ")
            append(scale)
        }.toString()
        // Keys must match those read in onRestoreInstanceState; the superclass state is nested
        // under viewState.
        val bundle = h6_2.b(
            Pair2("x", x),
            Pair2("y", y),
            Pair2("scale", scale)
        )
        bundle.putParcelable("viewState", super.onSaveInstanceState())
        return bundle
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Keeps the inner view's enabled state in step with the container.
        viewBinding.weathermanView.setEnabled(enabled)
    }

    companion object {
        /**
         * Does nothing without a binding. The position is sent as commands only while the current
         * effect is a BeautyBackgroundEffect, and visibility switches between VISIBLE (0) and GONE
         * (8) only while the recording phase is not a DefaultCameraListenerC.
         */
        fun updateOverlayVisibility(view: WeathermanOverlayView, hidden: Boolean) {
            val binding = view.binding
            if (binding != null) {
                val position = view.normalizedTransform
                val fragment = binding.fragment
                val viewModel = fragment.viewModel
                val effect = viewModel.currentEffectState.value
                if (effect is BeautyBackgroundEffect) {
                    viewModel.cameraController.invokeActions(BeautyBackgroundEffect.buildPositionCommands(position) as List<String>)
                }
                if (fragment.viewModel.recordingPhase !is DefaultCameraListenerC) {
                    fragment.binding.overlayView.setVisibility(if (!hidden) 0 else 8)
                }
            }
        }
    }
}
