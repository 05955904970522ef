/*
 * Edits a quiz sticker made of one question field and a RecyclerView list of answers, and converts
 * that state to and from QuizStickerParams. bind fills the list from the params, or from a default
 * string array when there are no answers, and it also attaches the adapter, layout manager and
 * item animator to the list. getParams, notifyParamsToUser and validate all read the current
 * question text and the adapter's editedItems(). applyStyle and setAppearance recolour the
 * question field. The question text watcher is added in onAttachedToWindow and removed in
 * onDetachedFromWindow, and detaching also clears the callback, so the listener has to be set
 * again after the view is re-attached.
 */
package com.fenriro.sdk.veui.ui.widget

import actions.IndexedAction
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animation.playAnimators as runAnimators
import bindings.QuizViewBinding
import callbacks.DeferredCallback
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.ScaleAnimations
import com.google.android.gms.internal.mlkit_vision_face_bundled.EditFieldHelpers
import editing.AnswerViewHolder
import editing.GradientBackground
import editing.QuizAnswersAdapter
import editing.QuizStyleParams
import app.interaction.Gradient
import app.interaction.InteractionAppearanceParams
import app.interaction.Solid
import editing.QuizViewCallback
import editing.RbaQuizListItemModel
import editing.SolidBackground
import app.interaction.StateSupplier
import app.interaction.ViewCallback
import interactive.InteractionMode
import interactive.QuizAnswerParams
import interactive.QuizStickerParams
import interactive.StickerParams
import app.editor.overlay.QuizItemAnimator as AnswerItemListener
import app.editor.overlay.LongHolder as IdGenerator
import widgets.InteractiveStickerView
import app.editor.overlay.QuizTextWatcher as QuestionTextWatcher
import overlay.AnimatorOptions.DEFAULT as QuizAnimationAfter
import overlay.Interpolators.FastOutSlowIn as QuizAnimationBefore
import app.editor.overlay.QuizSetupProvider as QuizViewContextLazyValue
import app.editor.overlay.QuizActionProvider as QuizViewLazyValue
import app.editor.overlay.TaskRunner as QuizViewRunnable
import com.fenriro.sdk.veui.R

class QuizView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs, 0), InteractiveStickerView {

    companion object {
        /** Static int the Java lazy values and watchers read before each body (unused there). */
        @JvmField val m = 0
    }

    /**
     * Only applyMode reads this, so a change of mode has no visible effect until applyMode is
     * called.
     */
    override var mode: InteractionMode = InteractionMode.AUTHOR

    /**
     * Set to true only when bind falls back to the default answers, and nothing in this class sets
     * it back to false.
     */
    @JvmField var defaultsUsed = false

    private var callback: QuizViewCallback? = null

    /**
     * Holds the style last passed to applyStyle and is returned by getParams. It stays null until
     * a style is applied, and setAppearance never updates it.
     */
    private var lastParams: QuizStyleParams? = null

    /**
     * Each NONE-mode lazy here is built on first read without locking, so these values must only
     * be read from one thread.
     */
    val idGenerator by lazy(LazyThreadSafetyMode.NONE, QuizViewLazyValue(this, 0))

    private val adapter by lazy(LazyThreadSafetyMode.NONE, QuizViewContextLazyValue(this, context, 0))

    /**
     * Every answer operation in this class goes through this cast of the lazy adapter.
     */
    fun getRecyclerViewAdapter(): QuizAnswersAdapter = adapter as QuizAnswersAdapter

    private val textWatcher by lazy(LazyThreadSafetyMode.NONE, QuizViewContextLazyValue(this, context, 1))

    val stringsProvider by lazy(LazyThreadSafetyMode.NONE, QuizViewLazyValue(this, 1))

    val clock by lazy(LazyThreadSafetyMode.NONE, QuizViewLazyValue(this, 2))

    /**
     * The layout is inflated without attaching it and then added by hand, and both required
     * children are checked before the binding is built.
     */
    @JvmField val binding: QuizViewBinding =
        LayoutInflater.from(context).inflate(R.layout.view_quiz, this, false).let { view ->
            addView(view)
            // The first required child view that is absent is reported by its resource name
            var missingId = R.id.answers_view
            val answersView = R5_2.c(R.id.answers_view, view) as RecyclerView?
            if (answersView != null) {
                // The ID moves to question_view only after answers_view was found, so the
                // exception names exactly the lookup that failed.
                missingId = R.id.question_view
                val questionView = R5_2.c(R.id.question_view, view) as AppCompatEditText?
                if (questionView != null) {
                    return@let QuizViewBinding(this@QuizView, answersView, questionView, 16)
                }
            }
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }

    /**
     * Because this is lazy, reading it in onDetachedFromWindow creates the popup if it was never
     * shown, just so it can be dismissed.
     */
    val popupWindow by lazy(LazyThreadSafetyMode.NONE, QuizViewContextLazyValue(context, this))

    /**
     * Removed from the handler on detach, so a queued run cannot touch the view after it leaves
     * the window.
     */
    @JvmField val hideRunnable = QuizViewRunnable(this, 0)

    /**
     * Each attach adds the same watcher instance that the matching detach removes, so the watcher
     * is never registered twice.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (binding.quizQuestionEditView as AppCompatEditText)
            .addTextChangedListener(textWatcher as QuestionTextWatcher)
    }

    override fun onDetachedFromWindow() {
        // The callback is cleared only after super runs, and from then on notifyParamsToUser
        // reports nothing until setCallback is called again.
        handler.removeCallbacks(hideRunnable)
        (popupWindow as PopupWindow).dismiss()
        (binding.quizQuestionEditView as AppCompatEditText)
            .removeTextChangedListener(textWatcher as QuestionTextWatcher)
        super.onDetachedFromWindow()
        callback = null
    }

    /**
     * Builds the result from the live question text and the adapter's edited answers, and each
     * answer keeps its adapter ID. The style is whatever applyStyle last stored.
     */
    override fun getParams(): StickerParams {
        val question = (binding.quizQuestionEditView as AppCompatEditText).text.toString()
        val answers = getRecyclerViewAdapter().editedItems().map { it.toParams() }
        return QuizStickerParams(question, answers, lastParams)
    }

    override fun finishEditing() {
        EditFieldHelpers.a(binding.quizQuestionEditView as AppCompatEditText)

        val adapter = getRecyclerViewAdapter()
        val answersView = binding.answersView as RecyclerView
        // The edited items are committed as the adapter's list before the loop reads its size.
        adapter.submitList(adapter.editedItems())
        val size = adapter.currentList.size
        for (position in 0 until size) {
            // Rows that are not on screen have no holder and are skipped. Only visible rows lose
            // their icons and their per-row text watcher.
            val holder = answersView.findViewHolderForAdapterPosition(position) as? AnswerViewHolder
            if (holder != null) {
                val itemBinding = holder.binding
                (itemBinding.iconView as ImageView).visibility = GONE
                (itemBinding.secondIconView as AppCompatImageView).visibility = GONE
                val answerInput = itemBinding.answerInput as AppCompatEditText
                // Removing the row watcher stops later changes to this field from feeding back
                // into the adapter.
                answerInput.removeTextChangedListener(holder.textWatcher)
                EditFieldHelpers.a(answerInput)
            }
        }
    }

    override fun setCallback(listener: QuizViewCallback?) {
        callback = listener
    }

    override fun applyMode() {
        when (mode) {
            // In user mode the question field is only disabled. The answer rows are not changed
            // here.
            InteractionMode.USER -> with(binding.quizQuestionEditView as AppCompatEditText) {
                isEnabled = false
            }

            InteractionMode.AUTHOR -> with(binding.quizQuestionEditView as AppCompatEditText) {
                EditFieldHelpers.e(this)
            }
        }
    }

    override fun animateStyleChange(params: QuizStyleParams) {
        // Any running animation is cleared first, so a second style change does not overlap the
        // first scale animation.
        clearAnimation()
        runAnimators(
            arrayOf(ScaleAnimations.b(this, 0.9f)),
            150L,
            QuizAnimationBefore,
            IndexedAction(this, params, 21),
            QuizAnimationAfter,
        )
    }

    override fun bind(params: StickerParams) {
        // Params of any other sticker type are ignored, so the view keeps its current state.
        if (params !is QuizStickerParams) return

        val question = params.question
        val answers = params.answers
        val letterParams = params.style
        // Applying the style here also stores it in lastParams for getParams.
        if (letterParams != null) {
            applyStyle(letterParams)
        }
        val items: ArrayList<RbaQuizListItemModel>
        // When there are no answers, one item is made per default string. For a three-entry array,
        // the counter goes from n to n+3 and the items get IDs n+1, n+2 and n+3.
        if (answers.isEmpty()) {
            defaultsUsed = true
            // Setup defaults
            val defaultAnswers = resources.getStringArray(R.array.quiz_default_answers)
            items = ArrayList(defaultAnswers.size)
            for (answerText in defaultAnswers) {
                val nextId = (idGenerator as IdGenerator).counter.incrementAndGet()
                items += RbaQuizListItemModel(
                    adapterId = nextId,
                    text = answerText,
                    isPending = false,
                )
            }
        } else {
            // Given answers keep their own IDs and correctness, so a bind followed by getParams
            // round-trips them.
            items = answers.mapTo(ArrayList(answers.size)) {
                RbaQuizListItemModel(
                    adapterId = it.id,
                    text = it.text,
                    isCorrect = it.isCorrect,
                )
            }
        }
        getRecyclerViewAdapter().submitList(items)

        val answersView = binding.answersView as RecyclerView
        val questionView = binding.quizQuestionEditView as AppCompatEditText
        // A new layout manager and the adapter are set on every bind, which replaces whatever an
        // earlier bind installed.
        answersView.layoutManager = LinearLayoutManager(context)
        answersView.overScrollMode = OVER_SCROLL_NEVER
        answersView.adapter = getRecyclerViewAdapter()
        answersView.setItemAnimator(AnswerItemListener(this))
        // Answer views of type 0 are never kept in the recycled pool
        answersView.recycledViewPool.setMaxRecycledViews(0, 0)
        // An empty question leaves the field blank and shows only the hint, so the field text
        // stays empty.
        if (question.isEmpty()) {
            questionView.hint = context.getString(R.string.quiz_question_hint)
        } else {
            questionView.setText(question)
        }

        // Reports validity once the list and the question text are in place.
        notifyParamsToUser()
    }

    /**
     * Colours the question field from an interaction's appearance, as QuestionView.setAppearance
     * does for its own fields.
     */
    internal fun setAppearance(appearance: InteractionAppearanceParams) {
        // Solid gives the same colour as both gradient stops, so the field looks flat. Any other
        // type throws.
        val bgType = appearance.bgType
        val (bg1, bg2) = when (bgType) {
            is Gradient -> bgType.startColorResId to bgType.endColorResId
            is Solid -> bgType.colorResId to bgType.colorResId
            else -> throw NoWhenBranchMatchedException()
        }
        val questionView = binding.quizQuestionEditView as AppCompatEditText
        (questionView.background.mutate() as GradientDrawable)
            .setColors(intArrayOf(context.getColor(bg1), context.getColor(bg2)))
        questionView.setTextColor(context.getColor(appearance.textColor))
        questionView.setHintTextColor(context.getColor(appearance.hintTextColor))
    }

    fun applyStyle(params: QuizStyleParams) {
        // This uses the same two-stop scheme as setAppearance, but the colours come straight from
        // the style.
        val (bg1, bg2) = when (val background = params.background) {
            is GradientBackground -> background.startColor to background.endColor
            is SolidBackground -> background.color to background.color
            else -> throw NoWhenBranchMatchedException()
        }
        val questionView = binding.quizQuestionEditView as AppCompatEditText
        (questionView.background.mutate() as GradientDrawable)
            .setColors(
                intArrayOf(context.getColor(bg1), context.getColor(bg2))
            )
        questionView.setTextColor(context.getColor(params.textColor))
        questionView.setHintTextColor(context.getColor(params.hintColor))
        lastParams = params
    }

    /**
     * Valid means at least two edited answers and a non-empty question. For example, the question
     * "Q" with one answer reports false.
     */
    fun notifyParamsToUser() {
        callback?.apply {
            onValidityChanged(
                getRecyclerViewAdapter().editedItems().size >= 2
                        && !(binding.quizQuestionEditView as AppCompatEditText).text.isNullOrEmpty()
            )
        }
    }

    /**
     * The question is checked before the answer count, and the first failure reports one message
     * and stops.
     */
    override fun validate(onSuccess: StateSupplier, onError: ViewCallback) {
        val text = (binding.quizQuestionEditView as AppCompatEditText).text
        if (text.isNullOrEmpty()) {
            onError(context.getString(R.string.quiz_error_empty_answer))
            return
        }
        val totalAnswers = getRecyclerViewAdapter().editedItems().size
        if (totalAnswers < 2) {
            onError(context.getString(R.string.quiz_error_empty_question))
            return
        }

        // If any item is still pending, the item animator is turned off and the edited list is
        // resubmitted. onSuccess is then handed to the submit callback instead of being called
        // directly.
        if (getRecyclerViewAdapter().currentList.any { it.isPending }) {
            (binding.answersView as RecyclerView).setItemAnimator(null)
            getRecyclerViewAdapter().submitList(
                getRecyclerViewAdapter().editedItems(),
                DeferredCallback(this, onSuccess, 18),
            )
            return
        }
        onSuccess()
    }

    /**
     * This is the inverse of the mapping in bind, and it carries over the ID, the text and the
     * correctness.
     */
    private fun RbaQuizListItemModel.toParams(): QuizAnswerParams {
        return QuizAnswerParams(
            id = adapterId,
            text = text,
            isCorrect = isCorrect,
        )
    }
}
