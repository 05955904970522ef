/*
 * Shows a pipette overlay above a SurfaceView and reports a sampled color through functionSwitch.
 * Each layout pass clips drawing to viewport and samples the surface at a point derived from the
 * surface center, so sampling follows layout rather than touches directly. sampleAt prefers a
 * synchronous answer from colorPicker and only otherwise copies the surface with PixelCopy,
 * delivering the pixel later on the main looper. setPipetteVisible either shows binding.second at
 * once with its transforms reset, or fades and shrinks it before going GONE; hideAnimator records
 * a hide in progress so a later show can cancel it.
 */
package com.fenriro.sdk.veui.ui.widget

import binding.ButtonsBinding
import viewport.Viewport
import app.captions2.ViewTouchHandler
import app.common.view.AppUtils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import com.fenriro.sdk.veui.R
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2

/**
 * Pipette view with a color preview circle drawn over a [SurfaceView].
 *
 * Samples colors via [colorPicker] or [PixelCopy.request] and passes them to [functionSwitch].
 */
class PipetteView
constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    companion object {
        /** Static int the Java default-value factory reads before its body (unused there). */
        @JvmField val x = 0
    }

    var downX = 0f
    var downY = 0f
    var startX = 0f
    var startY = 0f

    var shown: Boolean = false

    var viewport: Viewport? = null
    var surfaceView: SurfaceView? = null

    var last_x = 0
    var last_y = 0

    var hideAnimator: ViewPropertyAnimator? = null

    val binding: ButtonsBinding

    /**
     * Returns the color at the given coordinates, or null to sample it from [surfaceView] with [PixelCopy].
     * @see [sampleAt]
     */
    var colorPicker: (x: Int, y: Int) -> Int? = { _, _ -> null }

    /**
     * Receives the sampled color.
     */
    var functionSwitch: (Int) -> Unit = {}

    /**
     * Invoked when the pipette starts hiding.
     */
    var defaultValues: () -> Unit = {}

    val clipRect = Rect()

    // Inflates into this view and looks up the three required children, throwing
    // NullPointerException with the missing resource name; binding is assigned here, so it is
    // ready before onLayout or sampleAt can use it.
    init {
        LayoutInflater.from(context).inflate(R.layout.bnb_view_pipette, this)
        val firstImage = R5_2.c(R.id.pipette_first_image, this) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.pipette_first_image))
        val secondImage = R5_2.c(R.id.pipette_second_image, this) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.pipette_second_image))
        val container = R5_2.c(R.id.pipette_container, this) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.pipette_container))
        binding = ButtonsBinding(this, firstImage, secondImage, container, 15)
        setOnTouchListener(ViewTouchHandler(this, 2))
    }

    // Negative coordinates and coordinates outside surfaceView's size are dropped; e.g. on a
    // 1080x1920 surface, (540, 1920) is ignored because 1920 equals the height. colorPicker is
    // called first even when surfaceView is null, and in that case nothing reaches functionSwitch.
    fun sampleAt(x: Int, y: Int) {
        if (x < 0 || y < 0) return

        val color = colorPicker(x, y)
        surfaceView?.let { target ->
            if (target.width <= 0 || target.height <= 0) return@let
            // Buffer that receives the surface's pixels.
            val bitmap = Bitmap.createBitmap(target.width, target.height, Bitmap.Config.ARGB_8888)
            // The bitmap has the surface's exact size, so this check keeps the later getPixel call
            // inside the bitmap.
            if (x >= bitmap.width || y >= bitmap.height) return@let

            val onColor: (Int) -> Unit = { picked ->
                functionSwitch(picked)
            }

            // Without a color from colorPicker, copy the pixels from the surface.
            if (color == null) {
                // The copy is asynchronous: functionSwitch runs later on the main looper and only
                // on SUCCESS, while any other result drops the sample without a report. A color
                // from colorPicker, by contrast, is reported synchronously below.
                PixelCopy.request(
                    target,
                    bitmap,
                    { copyResult ->
                        if (copyResult == PixelCopy.SUCCESS) {
                            val pixel = bitmap.getPixel(x, y)
                            onColor(pixel)
                        }
                    }, Handler(Looper.getMainLooper())
                )
                return@let
            }
            onColor(color)
        }
    }

    fun setPipetteVisible(show: Boolean) {
        AppUtils.logWithFlag("show = ", "message", show)
        shown = show
        if (show) {
            // ViewPropertyAnimator skips withEndAction when cancelled, so a hide stopped here
            // never sets the view GONE, and hideAnimator has to be cleared by hand.
            hideAnimator?.cancel()
            hideAnimator = null
            visibility = View.VISIBLE
            binding.second.apply {
                // Restores centered position, full opacity and scale 1, undoing the alpha and
                // scale of 0 left by an earlier hide.
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply { gravity = Gravity.CENTER }
                alpha = 1f
                scaleX = 1f
                scaleY = 1f
                translationX = 0f
                translationY = 0f
                this.visibility = View.VISIBLE
            }

        } else {
            // Only one hide runs at a time: calling with false while already hidden or while
            // hideAnimator is set does nothing, and defaultValues is not called again.
            if (visibility == View.VISIBLE && hideAnimator == null) {
                // Animate the pipette out before hiding the view.
                val animator = binding.second.animate()
                    .alpha(0f)
                    .scaleX(0f)
                    .scaleY(0f)
                    .setDuration(300)
                    .withEndAction {
                        visibility = View.GONE
                        hideAnimator = null
                    }
                hideAnimator = animator
                animator.start()
                // defaultValues fires as the hide animation starts, not when it ends.
                defaultValues()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // One dp converted to pixels and truncated, e.g. 2.75 at a density of 2.75 becomes a 2 px
        // stroke.
        val border = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics
        ).toInt()
        binding.third.setBackgroundDrawable(GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.TRANSPARENT)
            setStroke(border, Color.WHITE)
        })
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        viewport?.run {
            // Kotlin's indexed set calls Rect.set(left, top, right, bottom): viewport x=10, y=20,
            // width=100, height=200 gives (10, 20, 110, 220), and clipBounds limits this view's
            // drawing to that area.
            clipRect[viewport!!.x, viewport!!.y, viewport!!.x + viewport!!.width] =
                viewport!!.y + viewport!!.height
            clipBounds = clipRect

            surfaceView?.also {
                val container = binding.second
                // Sampling waits until binding.second has a measured size. The point is the
                // surface center moved down by half of binding.second's height minus half of
                // binding.third's: center y 960 with heights 120 and 40 gives 960 + 60 - 20 =
                // 1000.
                if (container.measuredWidth > 0 && container.measuredHeight > 0) {
                    val c_x = it.measuredWidth / 2
                    val c_y =
                        it.measuredHeight / 2 + container.height / 2 - binding.third.measuredHeight / 2
                    sampleAt(
                        c_x,
                        c_y,
                    )
                }
            }
        }
    }

}
