/*
 * Hosts a single interest edit field inside a FrameLayout and acts as an EffectView sticker.
 * getParams turns the typed text into an InterestSticker, and applyOptions writes a saved
 * sticker's interest back into the field. A lazily created text watcher is attached on each attach
 * to the window and removed on detach, and detaching also drops both listeners. The hint is
 * captured once, on the first attach, and is shown only while the field is empty.
 */
package com.fenriro.sdk.veui.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import app.binding.views.DialogBinding
import app.editor.effects.InterestData
import app.editor.effects.InterestSticker
import app.editor.effects.StickerItem
import app.editor.effects.ViewerRole
import app.editor.overlay.EffectView
import app.editor.overlay.InterestTextWatcher
import app.interaction.InteractionAppearanceParams
import app.interaction.InteractionOnVideoFragment
import app.interaction.StateSupplier
import app.interaction.ViewCallback
import com.fenriro.sdk.veui.R
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.EditFieldHelpers
import textutil.ViewTextHelper as EditTextHelper
import kotlin.LazyThreadSafetyMode

/**
 * A custom FrameLayout that provides interest input functionality.
 *
 * This view integrates a custom text watcher and interacts with a callback interface.
 */
internal class InterestView(context: Context, attrs: AttributeSet?) : FrameLayout(
    context,
    attrs,
    0
), EffectView {

    override var viewerRole: ViewerRole = ViewerRole.AUTHOR

    @JvmField val binding: DialogBinding
    /**
     * Set on the first attach from the edit field's hint. updateHint and the text watcher read it, so
     * both may run only after the first attach; an earlier read throws.
     */
    private lateinit var initialHint: CharSequence
    @JvmField var listener: InteractionOnVideoFragment? = null
    @JvmField var fallbackListener: InteractionOnVideoFragment? = null

    init {
        // Passing this view as parent with attachToRoot false lets the root get layout params from
        // this FrameLayout before addView attaches it.
        val root = LayoutInflater.from(context).inflate(R.layout.view_interest, this, false)
        addView(root)
        val interestEditView = R5_2.c(R.id.interestEditView, root) as AppCompatEditText?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.interestEditView)
            )
        // 8 selects the interest layout variant of the shared binding class
        binding = DialogBinding(8, interestEditView, root)
    }

    /**
     * Created on first use, which comes after binding is set. The same instance is added on attach
     * and removed on detach, so a detach takes off what the attach put on. NONE mode skips
     * locking, and the watcher is only read from the attach and detach callbacks.
     */
    private val textWatcher = lazy(LazyThreadSafetyMode.NONE) {
        InterestTextWatcher(this, binding.interestEditView as AppCompatEditText)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val interestEditView = binding.interestEditView as AppCompatEditText
        // Captured only once. After updateHint has blanked the hint, a later attach would
        // otherwise store the empty string as the hint.
        if (!::initialHint.isInitialized) initialHint = interestEditView.hint
        updateHint()
        interestEditView.addTextChangedListener(textWatcher.value)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (binding.interestEditView as AppCompatEditText).removeTextChangedListener(textWatcher.value)
        // Both references are dropped on detach. setCallback sets only listener, so after a
        // reattach listener stays null until setCallback runs again, and fallbackListener stays
        // null until it is assigned.
        fallbackListener = null
        listener = null
    }

    /**
     * Empty or null text shows initialHint, and any text at all blanks the hint.
     */
    fun updateHint() {
        val interestEditView = binding.interestEditView as AppCompatEditText
        interestEditView.hint = if (interestEditView.text.isNullOrEmpty()) {
            initialHint
        } else {
            ""
        }
    }

    override fun setCallback(callbacks: InteractionOnVideoFragment?) {
        listener = callbacks
    }

    override fun applyStyle(params: InteractionAppearanceParams) {}

    override fun reset() {
        EditFieldHelpers.e(binding.interestEditView as AppCompatEditText)
    }

    override fun finishEditing() {
        EditFieldHelpers.a(binding.interestEditView as AppCompatEditText)
    }

    override fun applyOptions(options: StickerItem) {
        // Only InterestSticker options are applied. Any other StickerItem leaves the field
        // unchanged.
        if (options is InterestSticker) {
            val data = options.interestData
            val interestEditView = binding.interestEditView as AppCompatEditText
            interestEditView.setText(data.interest)
            EditTextHelper.applyText(interestEditView, data.interest)
            interestEditView.invalidate()
        }
    }

    override fun applyRange(
        videoPlayer: StateSupplier,
        duration: ViewCallback
    ) {
        // With an empty field, duration receives the warning string and videoPlayer is not called.
        // Otherwise only videoPlayer runs.
        if ((binding.interestEditView as AppCompatEditText).text.isNullOrEmpty()) {
            duration(context.getString(R.string.ba_video_editor_interest_show_interest_select_warning))
        } else {
            videoPlayer()
        }
    }

    /**
     * The field's current text, as typed, becomes the sticker's interest.
     */
    override fun getParams(): StickerItem = InterestSticker(
        InterestData(
            (binding.interestEditView as AppCompatEditText).text.toString()
        )
    )
}
