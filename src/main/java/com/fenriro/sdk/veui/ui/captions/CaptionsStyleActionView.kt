/*
 * Shows a captions style toolbar: it inflates a layout, requires six views to be present, keeps
 * five of them in TemplateClipsBinding and routes their handlers to a CaptionsStyleListener. The
 * style and bold properties redraw their buttons through updateIcons whenever they are assigned.
 * The style button then shows styleIcons[style.index] and the bold button shows one of stateIcons.
 * When no listener is set, the style button advances style on its own and then tells
 * onStyleChanged.
 */
package com.fenriro.sdk.veui.ui.captions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import captionbinding.TemplateClipsBinding
import captions.CaptionsStyleListener
import com.fenriro.sdk.veui.R
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2
import app.dialog.Alignment

internal class CaptionsStyleActionView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = DEFAULT_FLAGS
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: TemplateClipsBinding
    var listener: CaptionsStyleListener? = null
    /** Told after a click changed style, for an owner that sets no listener. */
    var onStyleChanged: (() -> Unit)? = null
    // The setter refreshes the icons on every assignment, even of the same value; style.index
    // picks from styleIcons, which has three entries, so it must be 0, 1 or 2 or updateIcons
    // throws.
    var style = Alignment.getDefault()
        set(value) {
            field = value
            updateIcons()
        }

    // false shows stateIcons[0] on the bold button and true shows stateIcons[1].
    var bold: Boolean = false
        set(value) {
            field = value
            updateIcons()
        }

    private val stateIcons = intArrayOf(
        R.drawable.bnb_ic_captions_style_bold,
        R.drawable.bnb_ic_captions_style_bold_outline
    )

    private val styleIcons = intArrayOf(
        R.drawable.bnb_ic_captions_style_regular,
        R.drawable.bnb_ic_captions_style_outline,
        R.drawable.bnb_ic_captions_style_shadow,
    )

    companion object {
        private const val DEFAULT_FLAGS = 0
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.captions_style_action_view, this)
        val backButton = R5_2.c(R.id.caption_action_back, this) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.caption_action_back)
            )
        // The group is only checked for presence; it is not kept in the binding.
        R5_2.c(R.id.caption_action_group, this) as Group?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.caption_action_group)
            )
        val styleButton = R5_2.c(R.id.caption_action_style, this) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.caption_action_style)
            )
        val addTrackButton = R5_2.c(R.id.caption_action_add, this) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.caption_action_add)
            )
        val boldButton = R5_2.c(R.id.caption_action_bold, this) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.caption_action_bold)
            )
        val closeButton = R5_2.c(R.id.caption_action_close, this) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.caption_action_close)
            )
        binding = TemplateClipsBinding(this, backButton, styleButton, addTrackButton, boldButton, closeButton)

        // Every handler below uses a safe call on listener, so clicks made before one is set are
        // dropped, apart from the style button's fallback.
        binding.closeButton.run {
            setImageResource(R.drawable.ic_garnerex_close)
            F_2.g({
                listener?.onCloseClicked()
            }, this)
        }

        // With a listener a click only reports style.next, and the icon changes when the owner
        // assigns style; without one the view moves to style.next itself and tells onStyleChanged.
        binding.styleButton.run {
            setImageResource(R.drawable.bnb_ic_captions_style_regular_default)
            F_2.g({
                listener?.onStyleChanged(style.next()) ?: run {
                    style = style.next()
                    onStyleChanged?.invoke()
                }
            }, this)
        }

        binding.backButton.run {
            F_2.g({
                listener?.onBackClicked()
            }, this)
        }

        binding.addTrackButton.run {
            F_2.g({
                listener?.onAddNewTrackClicked()
            }, this)
        }

        binding.boldButton.run {
            setImageResource(R.drawable.ic_editor_v2_done)
            F_2.g({
                listener?.onApplyClicked()
            }, this)
        }

        // Runs last, so it replaces the images set on the style and bold buttons above with the
        // ones for the current style and bold values.
        updateIcons()
    }

    private fun updateIcons() {
        binding.boldButton.setImageResource(stateIcons[if (bold) 1 else 0])
        binding.styleButton.setImageResource(styleIcons[style.index])
    }
}
