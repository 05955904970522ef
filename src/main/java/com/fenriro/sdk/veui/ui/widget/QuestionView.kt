/*
 * Edits a question sticker with a question field and an answer field; role decides which one is
 * active for reset, validation, finishEditing and the text watcher. applyOptions writes the
 * question, tells callback whether the background should show, and applies any appearance it
 * carries. applyStyle plays a scale animation and applies colors through setAppearance, which also
 * stores the appearance so getParams can return it with the question text. The watcher is added to
 * the field that is active at attach time, so a role set after attaching changes validation and
 * finishEditing but not which field is watched.
 */
package com.fenriro.sdk.veui.ui.widget

import bindings.CaptionBinding

import animation.playAnimators

import app.interaction.Gradient
import app.interaction.InteractionAppearanceParams
import app.interaction.InteractionOnVideoFragment
import app.interaction.Solid
import app.interaction.StateSupplier
import app.interaction.ViewCallback

import overlay.AnimatorOptions
import app.editor.overlay.EffectEditor
import overlay.Interpolators
import app.editor.overlay.QuestionTextWatcher

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout

import com.fenriro.sdk.veui.R
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.ScaleAnimations
import com.google.android.gms.internal.mlkit_vision_face_bundled.EditFieldHelpers

import app.editor.effects.QuestionSticker
import app.editor.effects.StickerItem
import app.editor.effects.ViewerRole

/**
 * Question sticker view with a question and an answer [EditText].
 * The active [EditText] depends on [ViewerRole].
 *
 * The background turns on/off via [callback] depending on whether the question text is empty.
 */
class QuestionView
constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0), EffectEditor {

    companion object {
        /** Static int the Java text watcher reads before reporting (unused there). */
        @JvmField val f = 0
    }

    /**
     * Callback to call background on/off events
     */
    @JvmField var callback: InteractionOnVideoFragment? = null

    /**
     * [InteractionAppearanceParams] passed along with [getParams]
     */
    private var appearance: InteractionAppearanceParams? = null

    /**
     * Role that selects the active [EditText]
     */
    private var role: ViewerRole = ViewerRole.AUTHOR

    private val binding: CaptionBinding

    init {
        // Inflated without attaching and then added as a child of this layout; a missing field
        // throws NullPointerException with its resource name.
        LayoutInflater.from(context).inflate(R.layout.bnb_view_edit_question_item, this, false).also { view ->
            addView(view)
            val firstEdit = R5_2.c(R.id.question_edit, view) as EditText?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.question_edit))
            val secondEdit = R5_2.c(R.id.question_answer_edit, view) as EditText?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.question_answer_edit))
            // In the code below, firstView is the question field and
            // secondView is the answer field.
            binding = CaptionBinding(this, firstEdit, secondEdit, 15)
        }
    }

    // The default lazy creates the watcher once, on first read, passing whichever field activeEdit
    // returns at that moment; the same instance is later removed in onDetachedFromWindow.
    private val watcher = lazy { QuestionTextWatcher(this, activeEdit(), context.resources.getInteger(0x7f0b000d)) }

    override fun reset() {
        val editText = activeEdit()
        EditFieldHelpers.e(editText)
    }

    override fun applyStyle(params: InteractionAppearanceParams) {
        // clear possible previous animation if was set
        clearAnimation()
        // The colors are applied from the callback handed to playAnimators rather than directly in
        // this method; the animation is given 150 ms and FastOutSlowIn.
        playAnimators(
            arrayOf(
                ScaleAnimations.b(
                    this@QuestionView,
                    0.9f
                )
            ),
            150L,
            Interpolators.FastOutSlowIn,
            {
                setAppearance(params)
            },
            AnimatorOptions.DEFAULT
        )
    }

    override fun applyOptions(options: StickerItem) {
        if (options !is QuestionSticker) return
        (binding.firstView as EditText).apply {
            val question = options.question
            setText(question)
            // A non-empty question turns the background on and an empty one turns it off; with no
            // callback set this signal is skipped.
            callback?.updateBackgroundAlpha(question.isNotEmpty())
            options.appearance?.let { appearance ->
                setAppearance(appearance)
            }
        }
    }

    internal fun setAppearance(appearance: InteractionAppearanceParams) {
        val bgType = appearance.bgType
        val hintColor = appearance.hintTextColor
        // Solid repeats one color for both stops, giving a flat fill: colorResId C gives colors
        // [C, C]. Any other bgType throws, and the appearance is then not stored.
        val gradient = when (bgType) {
            is Gradient -> bgType.startColorResId to bgType.endColorResId
            is Solid -> bgType.colorResId to bgType.colorResId
            else -> throw NoWhenBranchMatchedException()
        }
        (background.mutate() as GradientDrawable).apply {
            colors = intArrayOf(
                context.getColor(gradient.first),
                context.getColor(gradient.second)
            )
        }
        val questionTextView = binding.firstView as EditText
        val answerTextView = binding.secondView as EditText

        questionTextView.setTextColor(context.getColor(appearance.textColor))
        questionTextView.setHintTextColor(context.getColor(hintColor))

        (answerTextView.background.mutate() as GradientDrawable).apply {
            setColor(context.getColor(appearance.answerBgColor))
        }
        answerTextView.setHintTextColor(context.getColor(hintColor))

        // Stored last, so getParams only returns an appearance whose colors were all applied.
        this@QuestionView.appearance = appearance
    }

    // AUTHOR edits the question and WATCHER edits the answer. The role is read at each call, so
    // applyTiming changes which field later calls use.
    internal fun activeEdit(): EditText {
        return when (role) {
            ViewerRole.AUTHOR -> binding.firstView as EditText
            ViewerRole.WATCHER -> binding.secondView as EditText
        }
    }

    override fun applyRange(onValid: StateSupplier, onError: ViewCallback) {
        // Only the active field is checked: as WATCHER, an empty answer is an error even when the
        // question has text.
        val txt = activeEdit().text
        if (txt.isNullOrEmpty()) {
            onError(context.getString(R.string.bnb_question_editor_empty_error))
        } else {
            onValid()
        }
    }

    override fun setCallback(cb: InteractionOnVideoFragment) {
        callback = cb
    }

    override fun applyTiming(role: ViewerRole) {
        this.role = role
    }

    // Always the question field's text, whatever the role; appearance is null until setAppearance
    // has completed once.
    override fun getParams(): StickerItem = QuestionSticker(
        (binding.firstView as EditText).text.toString(),
        appearance
    )

    override fun finishEditing() {
        EditFieldHelpers.a(activeEdit())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The watcher goes onto the field active now, so applyTiming should run before attaching
        // for the watched field to match the role.
        activeEdit().addTextChangedListener(watcher.value)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (binding.firstView as EditText).removeTextChangedListener(watcher.value)
        (binding.secondView as EditText).removeTextChangedListener(watcher.value)
        clearAnimation()
        callback = null
    }
}
