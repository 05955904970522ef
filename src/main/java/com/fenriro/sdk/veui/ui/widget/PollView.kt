/*
 * Edits a poll sticker made of a question field and two answer fields, held in binding as third
 * (question), second (positive) and first (negative). applyOptions loads text from a PollSticker,
 * the user edits, finishEditing fills blank answers with default strings, and getParams reads the
 * current text back into a new PollSticker. Attaching to a window registers one text watcher per
 * field and paints both answers with a background and a rotated gradient shader; detaching removes
 * the same watcher instances. The style, timing and callback hooks from EffectEditor do nothing
 * here, and the range check always passes.
 */
package com.fenriro.sdk.veui.ui.widget

import binding.ButtonsBinding

import app.interaction.InteractionAppearanceParams
import app.interaction.InteractionOnVideoFragment
import app.interaction.StateSupplier
import app.interaction.ViewCallback

import app.editor.overlay.EffectEditor
import app.editor.overlay.PollOptionWatcher

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Space

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat

import com.fenriro.sdk.veui.R
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.EditFieldHelpers

import textutil.ViewTextHelper

import app.editor.effects.PollSticker
import app.editor.effects.StickerItem
import app.editor.effects.ViewerRole

import app.editor.overlay.PollOptionWatcher as PollQuestionWatcher

/**
 * Poll sticker view.
 *
 */
class PollView
constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0), EffectEditor {

    private val binding: ButtonsBinding

    init {
        // Inflated without attaching and then added, so the layout's root becomes a child of this
        // ConstraintLayout. The space and guideline are looked up only so that a missing one
        // throws NullPointerException; their results are discarded.
        LayoutInflater.from(context).inflate(R.layout.bnb_view_edit_poll_item, this, false).also {
            addView(it)
            R5_2.c(R.id.poll_space, it) as Space?
                ?: throw NullPointerException("Missing required view with ID: " + it.resources.getResourceName(R.id.poll_space))
            R5_2.c(R.id.poll_guideline, it) as Guideline?
                ?: throw NullPointerException("Missing required view with ID: " + it.resources.getResourceName(R.id.poll_guideline))
            val firstEdit = R5_2.c(R.id.poll_negative_edit, it) as AppCompatEditText?
                ?: throw NullPointerException("Missing required view with ID: " + it.resources.getResourceName(R.id.poll_negative_edit))
            val secondEdit = R5_2.c(R.id.poll_positive_edit, it) as AppCompatEditText?
                ?: throw NullPointerException("Missing required view with ID: " + it.resources.getResourceName(R.id.poll_positive_edit))
            val thirdEdit = R5_2.c(R.id.poll_question_edit, it) as AppCompatEditText?
                ?: throw NullPointerException("Missing required view with ID: " + it.resources.getResourceName(R.id.poll_question_edit))
            // Argument order fixes the slots used throughout: the negative field becomes first,
            // positive second, question third.
            binding = ButtonsBinding(this, firstEdit, secondEdit, thirdEdit, 13)
        }
    }

    // LazyThreadSafetyMode.NONE skips locking, so these must be touched from the main thread only;
    // each watcher is created once, so the instance removed on detach is the one added on attach.
    private val questionWatcher by lazy(LazyThreadSafetyMode.NONE) { PollQuestionWatcher(binding.third as AppCompatEditText) }
    private val positiveWatcher by lazy(LazyThreadSafetyMode.NONE) { PollOptionWatcher(binding.second as AppCompatEditText) }
    private val negativeWatcher by lazy(LazyThreadSafetyMode.NONE) { PollOptionWatcher(binding.first as AppCompatEditText) }

    // A single Drawable instance is set on both answer fields; the !! throws if the resource
    // cannot be loaded.
    private val backgroundLazy = lazy(LazyThreadSafetyMode.NONE) { ContextCompat.getDrawable(context, R.drawable.bnb_poll_option_background)!! }
    // The gradient runs from (0, 20) to (25, 50) in text coordinates, and CLAMP paints points
    // before the start with the start color and points past the end with the end color. Each
    // answer gets its own shader instance from its own lazy.
    private val positiveGradient = lazy(LazyThreadSafetyMode.NONE) {
        LinearGradient(
            0f,
            20F,
            25F,
            50f,
            intArrayOf(
                context.getColor(R.color.bnb_poll_positive_stroke_start),
                context.getColor(R.color.bnb_poll_positive_stroke_end)
            ),
            null, Shader.TileMode.CLAMP
        )
    }
    private val negativeGradient = lazy(LazyThreadSafetyMode.NONE) {
        LinearGradient(
            0f,
            20F,
            25F,
            50f,
            intArrayOf(
                context.getColor(R.color.bnb_poll_negative_stroke_start),
                context.getColor(R.color.bnb_poll_negative_stroke_end)
            ),
            null, Shader.TileMode.CLAMP
        )
    }

    override fun reset() {
        val positiveSelector = binding.second as AppCompatEditText
        val negativeSelector = binding.first as AppCompatEditText
        val editView = binding.third as AppCompatEditText
        EditFieldHelpers.e(positiveSelector)
        EditFieldHelpers.e(negativeSelector)
        EditFieldHelpers.e(editView)
    }

    override fun applyStyle(params: InteractionAppearanceParams) {
    }

    override fun applyOptions(options: StickerItem) {
        // Items of any other type are ignored. Empty strings leave the current text in place, so a
        // sticker with an empty question keeps whatever the field already holds.
        if (options is PollSticker) {
            val question = options.question
            val negativeOption = options.negativeAnswer
            val positiveOption = options.positiveAnswer

            if (question.isNotEmpty()) {
                (binding.third as AppCompatEditText).setText(question)
            }
            if (positiveOption.isNotEmpty()) {
                val positiveSelector = binding.second as AppCompatEditText
                positiveSelector.setText(positiveOption)
                ViewTextHelper.applyText(positiveSelector, positiveOption)
            }
            if (negativeOption.isNotEmpty()) {
                val negativeSelector = binding.first as AppCompatEditText
                negativeSelector.setText(negativeOption)
                ViewTextHelper.applyText(negativeSelector, negativeOption)
            }
        }
    }

    override fun applyRange(onValid: StateSupplier, onError: ViewCallback) {
        // Poll input is never rejected here: onError is not called and onValid runs at once.
        onValid()
    }

    override fun setCallback(cb: InteractionOnVideoFragment) {}

    // Built from the live field text, not from the last applyOptions: question, positive, negative
    // in that order, and an answer can still be empty if finishEditing has not run.
    override fun getParams(): StickerItem = PollSticker(
        (binding.third as AppCompatEditText).text.toString(),
        (binding.second as AppCompatEditText).text.toString(),
        (binding.first as AppCompatEditText).text.toString()
    )

    override fun applyTiming(role: ViewerRole) {
    }

    override fun finishEditing() {
        val positiveSelector = binding.second as AppCompatEditText
        val negativeSelector = binding.first as AppCompatEditText
        val editView = binding.third as AppCompatEditText

        // Only blank answers get default text; a blank question stays blank. The defaults are
        // written before the helper calls below, so those calls see the final text.
        if (positiveSelector.text.isNullOrEmpty()) {
            positiveSelector.setText(context.getString(R.string.bnb_fragment_edit_poll_default_positive))
        }
        if (negativeSelector.text.isNullOrEmpty()) {
            negativeSelector.setText(context.getString(R.string.bnb_fragment_edit_poll_default_negative))
        }
        EditFieldHelpers.a(editView)
        EditFieldHelpers.a(positiveSelector)
        EditFieldHelpers.a(negativeSelector)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (binding.third as AppCompatEditText).apply {
            addTextChangedListener(questionWatcher)
        }
        (binding.second as AppCompatEditText).apply {
            addTextChangedListener(positiveWatcher)
            background = backgroundLazy.value
            // A shader on the text paint draws the answer text with the gradient instead of a flat
            // color. setRotate replaces the matrix rather than adding to it, so attaching again
            // keeps a 45 degree rotation instead of adding turns.
            paint.shader = positiveGradient.value.also {
                val matrix = Matrix().apply {
                    setRotate(45f)
                }
                it.setLocalMatrix(matrix)
            }
        }
        (binding.first as AppCompatEditText).apply {
            addTextChangedListener(negativeWatcher)
            background = backgroundLazy.value
            paint.shader = negativeGradient.value.also {
                val matrix = Matrix().apply {
                    setRotate(45f)
                }
                it.setLocalMatrix(matrix)
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Removing a listener that a field does not hold does nothing, so this is harmless even if
        // the watchers were created here for the first time.
        super.onDetachedFromWindow()
        (binding.third as AppCompatEditText).removeTextChangedListener(questionWatcher)
        (binding.second as AppCompatEditText).removeTextChangedListener(positiveWatcher)
        (binding.first as AppCompatEditText).removeTextChangedListener(negativeWatcher)
    }
}
