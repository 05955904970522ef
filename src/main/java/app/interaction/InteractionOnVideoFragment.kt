/*
 * Full-screen editor for one interactive sticker (question, quiz, poll or interest) laid over the
 * video. onViewCreated takes the sticker type from the edited effect, or else from the editor's
 * current selection, then inflates the matching widget, gives it existing or default params, adds
 * it to the container and wires type-specific adapters. applyTopInset pushes the description and
 * controls containers below the system inset and, on its first pass while expanded, plays the
 * entry animation. buildHideAnimators supplies the mirror-image exit set, and dismissInteraction
 * hides the views before handing off to back navigation. Most helpers are unsynchronized lazies
 * built by indexed factory objects.
 */
package app.interaction

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.view.animation.OvershootInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import animation.AnimationsKt.fadeAllTo
import animation.AnimationsKt.fadeBetween
import animation.playAnimators
import animation.AnimationsKt.slideBy
import app.binding.layouts.EditorState as FragmentEditorInteractionOnVideoBinding
import app.dialog.SelectedItem
import drafts.BackPressCallback
import drafts.DispatchLambda2
import drafts.AnimationSettings
import app.editor.EditorViewModel as EditorViewModel2
import app.editor.effects.InterestData
import app.editor.effects.InterestSticker
import app.editor.effects.PollSticker
import app.editor.effects.QuestionSticker
import app.editor.effects.QuizSticker
import app.editor.effects.StickerType
import app.editor.effects.ViewerRole
import app.editor.overlay.EffectEditor
import app.effects.coroutine.ControlsAdapter
import app.effects.coroutine.ScopedFragment
import effects.InteractionEffect
import fragments.FragmentCompanion
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.ui.widget.InterestView
import com.fenriro.sdk.veui.ui.widget.QuestionView
import com.fenriro.sdk.veui.ui.widget.QuizView
import com.google.android.gms.internal.mlkit_vision_face_bundled.E_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.M_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.ScaleAnimations
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class InteractionOnVideoFragment : ScopedFragment(R.layout.fragment_editor_interaction_on_video) {
    /**
     * Read by statusBarHeight, so applyTopInset and buildHideAnimators throw
     * UninitializedPropertyAccessException if called before this is assigned.
     */
    lateinit var lastWindowInsets: WindowInsets
    /**
     * Assigned in onViewCreated from the inflated widget; any read before that throws.
     */
    lateinit var interactionOnVideoCallback: EffectEditor
    var interactionVisible = false
    /** Set by the first dismiss path (hide animation or applied range) so later ones return at once. */
    @JvmField
    var isDismissing = false

    val editorViewModel: EditorViewModel2 by lazy(
        LazyThreadSafetyMode.NONE,
        DispatchLambda2(this, LazyProvider(this, 0), 20) as () -> EditorViewModel2
    )
    /** The interaction view model's lazy; InterestTextWatcher reads it to run the interest search. */
    @JvmField
    val viewModelLazy: Lazy<InteractionViewModel> = lazy(
        LazyThreadSafetyMode.NONE,
        DispatchLambda2(this, LazyProvider(this, 2), 21) as () -> InteractionViewModel
    )
    val interactionViewModel: InteractionViewModel by viewModelLazy
    /**
     * When this is null, onViewCreated takes the type from the editor's selected interaction and
     * builds default params instead.
     */
    val interactionEffect: InteractionEffect? by lazy(
        LazyThreadSafetyMode.NONE,
        StateSupplier(this, 0) as () -> InteractionEffect?
    )
    val binding: FragmentEditorInteractionOnVideoBinding by x5.b(this, AnimationSettings(1, 15) as (View) -> FragmentEditorInteractionOnVideoBinding)
    /**
     * An empty flow completes without emitting, so observers of observedFlow receive no values.
     */
    val viewsFlow = emptyFlow<Nothing>()
    /**
     * Created once with the fragment, so createPresenter hands back the same instance on every
     * call.
     */
    val presenter = InteractionCallback(this, 4)

    /**
     * This flag and showBottomView decide whether the description and controls containers are
     * hidden, faded and slid, in both the show and the hide paths.
     */
    val showTopView: Boolean by lazy(LazyThreadSafetyMode.NONE, StateSupplier(this, 2) as () -> Boolean)
    val showBottomView: Boolean by lazy(LazyThreadSafetyMode.NONE, StateSupplier(this, 3) as () -> Boolean)
    /**
     * Starts true; applyTopInset plays the entry animation only while this is true and then flips
     * it, so later inset passes only adjust margins.
     */
    var expanded = true
    /**
     * SYNCHRONIZED initialises under a lock, unlike the NONE lazies around it.
     */
    val transitionListener: Any? by lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyProvider(this, 1) as () -> Any?)
    /**
     * onViewCreated uses element 0 as the default appearance for new question and quiz stickers,
     * so the list must not be empty for those types.
     */
    val repositories: List<InteractionAppearanceParams> by lazy(
        LazyThreadSafetyMode.NONE,
        StateSupplier(this, 4) as () -> List<InteractionAppearanceParams>
    )
    val pagerAdapter: AppearancePager by lazy(LazyThreadSafetyMode.NONE, StateSupplier(this, 5) as () -> AppearancePager)
    val controlsAdapter: ControlsAdapter by lazy(LazyThreadSafetyMode.NONE, StateSupplier(this, 6) as () -> ControlsAdapter)
    val fadingViews: List<View> by lazy(LazyThreadSafetyMode.NONE, StateSupplier(this, 7) as () -> List<View>)
    /**
     * Target alpha that the info container fades up to in the entry animation.
     */
    val infoContainerAlpha: Number by lazy(LazyThreadSafetyMode.NONE, StateSupplier(this, 8) as () -> Number)
    /**
     * Registered in onAttach with this fragment as lifecycle owner, so the dispatcher enables it
     * only while the fragment is started and drops it when the fragment is destroyed.
     */
    val backPressedCallback = BackPressCallback(this, 6)

    /**
     * Top system window inset in pixels, as a float, used as the slide distance; a 72 px inset
     * gives 72f.
     */
    val statusBarHeight: Float
        get() = lastWindowInsets.systemWindowInsetTop.toFloat()

    fun screenTitle(): String? = null

    fun observedFlow(): Flow<*> = viewsFlow

    override fun createPresenter() = presenter

    /**
     * Hides the containers allowed by the show flags and every fading view, then triggers the
     * activity's back handling; interactionVisible is cleared only after that call returns.
     */
    fun dismissInteraction() {
        if (showTopView) {
            binding.interactionDescriptionContainer.visibility = View.GONE
        }
        if (showBottomView) {
            binding.controlsContainer.visibility = View.GONE
        }
        fadingViews.forEach { fadingView ->
            fadingView.visibility = View.GONE
        }
        requireActivity().onBackPressed()
        interactionVisible = false
    }

    /**
     * Builds the exit set but does not play it: fading views fade to 0 and move by minus the
     * inset, while the description and controls containers fade out and move by plus the inset.
     * With a 72 px inset, the fading views move by -72 and the containers by +72; the caller
     * decides how and when to play them.
     */
    fun buildHideAnimators(): Array<ValueAnimator> {
        val hideOffset = statusBarHeight * -1
        return (fadeAllTo(fadingViews, 0f)
            + fadingViews.map { slideBy(it, hideOffset) }.toTypedArray()
            ).let {
            if (showTopView) {
                it + arrayOf(
                    fadeBetween(binding.interactionDescriptionContainer, 1f, 0f),
                    slideBy(binding.interactionDescriptionContainer, statusBarHeight),
                )
            } else it
        }.let {
            if (showBottomView) {
                it + arrayOf(
                    fadeBetween(binding.controlsContainer, 1f, 0f),
                    slideBy(binding.controlsContainer, statusBarHeight),
                )
            } else it
        }
    }

    /**
     * expanded takes priority over requestEnabled: while expanded, the container is fully
     * transparent; otherwise its alpha is 1 when requests are enabled and 0.5 when they are not.
     */
    fun updateBackgroundAlpha(requestEnabled: Boolean) {
        binding.infoContainer.alpha =
            if (expanded) 0f
            else if (requestEnabled) 1f
            else 0.5f
    }

    /**
     * Adds the inset to the edge_margin dimension for both containers; with a 16 px margin and a
     * 72 px inset, 88 goes to F_2.k for each.
     */
    fun applyTopInset(insetTop: Int) {
        val descriptionContainer = binding.interactionDescriptionContainer
        F_2.k(
            descriptionContainer, 0, 0, 0,
            descriptionContainer.resources.getDimensionPixelSize(R.dimen.edge_margin) + insetTop, 7
        )
        val controlsContainer = binding.controlsContainer
        F_2.k(
            controlsContainer, 0, 0, 0,
            controlsContainer.resources.getDimensionPixelSize(R.dimen.edge_margin) + insetTop, 7
        )

        // The entry set mirrors buildHideAnimators: the sticker container scales to 1 and fades
        // in, the overlay fades in and the info container fades to infoContainerAlpha. Fading
        // views move by +statusBarHeight and the two containers by -statusBarHeight, all over 250
        // ms with an overshoot.
        if (expanded) {
            val binding = binding
            val onVideoContainer = binding.interactionOnVideoContainer
            val controls = binding.controlsContainer
            val pager = binding.interactionDescriptionContainer
            val showOffset = statusBarHeight
            (arrayOf<ValueAnimator>(
                ScaleAnimations.b(onVideoContainer, 1f),
                fadeBetween(binding.interactionOnVideoContainer, 0f, 1f),
            )
                + fadeBetween(binding.backgroundOverlay, 0f, 1f)
                + fadeBetween(binding.infoContainer, 0f, infoContainerAlpha.toFloat())
                + fadingViews.map { slideBy(it, showOffset) }.toTypedArray()
                ).let {
                if (showTopView) {
                    it + arrayOf(
                        fadeBetween(pager, 0f, 1f),
                        slideBy(pager, statusBarHeight * -1),
                    )
                } else it
            }.let {
                if (showBottomView) {
                    it + arrayOf(
                        fadeBetween(controls, 0f, 1f),
                        slideBy(controls, statusBarHeight * -1),
                    )
                } else it
            }.let {
                playAnimators(
                    *it,
                    duration = 250L,
                    listener = InteractionAnimationCallback(1, this, binding),
                    interpolator = OvershootInterpolator()
                )
            }

            expanded = !expanded
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onStart() {
        super.onStart()
        Log.d("InteractionOnVideoFragment", "onStart")
        // The keyboard is requested implicitly on every start and hidden on every stop, tying it
        // to the span when the fragment is started.
        context?.let { M_2.b(it).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0) }
    }

    override fun onStop() {
        super.onStop()
        Log.d("InteractionOnVideoFragment", "onStop")
        context?.let { M_2.b(it).hideSoftInputFromWindow(view?.windowToken, 0) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        F_2.c(InteractionCallback(this, 5), requireView())
        Log.d("InteractionOnVideoFragment", "onViewCreated")

        // The edited effect's type takes priority; only without it is the editor's selected
        // interaction used, and a null or any other type throws IllegalStateException below.
        val interactionType = interactionEffect?.params?.type
            ?: (editorViewModel.selectedInteraction.value as SelectedItem?)?.item as StickerType?
        val replacement = when (interactionType) {
            StickerType.QUESTION -> {
                // attachToRoot is false, so the widget gets the container's layout params but is
                // added only after its options are applied.
                LayoutInflater.from(requireContext()).inflate(
                    R.layout.widget_question_view,
                    binding.interactionOnVideoContainer,
                    false,
                )
            }
            StickerType.QUIZ -> {
                LayoutInflater.from(requireContext()).inflate(
                    R.layout.widget_quiz_view,
                    binding.interactionOnVideoContainer,
                    false,
                )
            }
            StickerType.POLL -> {
                LayoutInflater.from(requireContext()).inflate(
                    R.layout.widget_poll_view,
                    binding.interactionOnVideoContainer,
                    false,
                )
            }
            StickerType.INTEREST -> {
                LayoutInflater.from(requireContext()).inflate(
                    R.layout.widget_interest_view,
                    binding.interactionOnVideoContainer,
                    false,
                )
            }
            else -> throw IllegalStateException("Invalid Interaction view type")
        }

        // Every widget layout must inflate to an EffectEditor, or the cast fails. Timing is
        // applied for the AUTHOR role before the fragment becomes its callback.
        interactionOnVideoCallback = (replacement as EffectEditor).apply {
            applyTiming(ViewerRole.AUTHOR)
            setCallback(this@InteractionOnVideoFragment)
        }

        (replacement as EffectEditor).applyOptions(
            interactionEffect?.params
                ?: when (interactionEffect?.params?.type
                    ?: (editorViewModel.selectedInteraction.value as SelectedItem?)?.item as StickerType?) {
                    // New stickers start with empty text; question and quiz also take
                    // repositories[0] as their appearance.
                    StickerType.QUESTION -> QuestionSticker("", repositories[0])
                    StickerType.QUIZ -> QuizSticker("", emptyList<Any?>(), repositories[0])
                    StickerType.POLL -> PollSticker("", "", "")
                    StickerType.INTEREST -> InterestSticker(InterestData(""))
                    else -> error("Unknown interaction type")
                }
        )
        binding.interactionOnVideoContainer.addView(replacement)

        val callback = interactionOnVideoCallback
        // Question and quiz get the appearance pager, interest gets a state observer and a
        // horizontal controls list, and poll gets neither.
        if (callback !is QuestionView && callback !is QuizView) {
            if (callback is InterestView) {
                callback.setCallback(this)
                E_2.a(interactionViewModel.state).n(viewLifecycleOwner, InteractionCallback(this, 3))
                val controlsContainer = binding.controlsContainer
                controlsContainer.layoutManager =
                    LinearLayoutManager(controlsContainer.context, LinearLayoutManager.HORIZONTAL, false)
                controlsContainer.adapter = controlsAdapter
            }
        } else {
            binding.interactionDescriptionContainer.adapter = pagerAdapter
            // The pager preselects the widget's current appearance; indexOf yields -1 if that
            // appearance is not among appearanceParams.
            val selectedRepository = interactionOnVideoCallback.getParams().appearance
            if (selectedRepository != null) {
                val adapter = pagerAdapter
                adapter.selectedIndex = adapter.appearanceParams.indexOf(selectedRepository)
                adapter.notifyDataSetChanged()
            }
        }

        F_2.g(ViewCallback(0, this, binding), binding.infoContainer)
        F_2.g(InteractionCallback(this, 1), binding.backgroundOverlay)

        // reset runs last, after the widget has its options, callback and adapters.
        interactionOnVideoCallback.reset()
    }

    companion object : FragmentCompanion
}
