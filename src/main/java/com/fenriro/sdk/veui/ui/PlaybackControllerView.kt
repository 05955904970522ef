/*
 * Inflates a layout of three image buttons into a RelativeLayout, checks that each one is present
 * and bundles them into ButtonsBinding. Each button is handed to F_2.g with a lambda that calls
 * the matching PlaybackControls method. All three lambdas read callback when they run, so the
 * owner can set or replace it after construction, and while it is null they do nothing. The two
 * visibility setters let the owner hide the first and third buttons.
 */
package com.fenriro.sdk.veui.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.fenriro.sdk.veui.R
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2
import controlbinding.ButtonsBinding
import app.effects.coroutine.PlaybackControls
import styleables.PlaybackStyleable

@SuppressLint("CustomViewStyleable")
internal class PlaybackControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = DEFAULT_FLAGS
) : RelativeLayout(context, attrs, defStyleAttr) {

    @JvmField
    val binding: ButtonsBinding

    var callback: PlaybackControls? = null

    companion object {

        /**
         * Zero means no default style attribute is applied.
         */
        private const val DEFAULT_FLAGS = 0
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.playback_controller_view, this)
        // Construction fails with a NullPointerException naming the resource when R5_2.c gives
        // null for any of the three IDs.
        val firstButton = R5_2.c(R.id.playback_first_button, this) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.playback_first_button)
            )
        val secondButton = R5_2.c(R.id.playback_second_button, this) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.playback_second_button)
            )
        val thirdButton = R5_2.c(R.id.playback_third_button, this) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.playback_third_button)
            )
        binding = ButtonsBinding(this, firstButton, secondButton, thirdButton, 16)

        val a = context.obtainStyledAttributes(attrs, PlaybackStyleable.playbackControllerAttrs)
        a.recycle()

        // The third button starts not activated, and its clicks are reported as onPlayClick; the
        // first button reports cancel and the second onPauseClick.
        binding.thirdButton.run {
            isActivated = false
            F_2.g({ callback?.onPlayClick() }, this)
        }

        F_2.g({ callback?.cancel() }, binding.firstButton)
        F_2.g({ callback?.onPauseClick() }, binding.secondButton)
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space, so siblings laid out relative to it do
     * not move.
     */
    fun setFirstButtonVisible(visible: Boolean) {
        binding.firstButton.visibility = if (visible)
            View.VISIBLE
        else
            View.INVISIBLE
    }

    fun setThirdButtonVisible(visible: Boolean) {
        binding.thirdButton.visibility = if (visible)
            View.VISIBLE
        else
            View.INVISIBLE
    }
}
