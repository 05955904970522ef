/*
 * Dialog sheet that lists effects in an EffectsAdapter and reports the user's choice through the
 * adapter's click listener. applyBundle fills the list and fixes the selection from the first
 * bundle it receives. setupContent and both buttons all end in notifyResult, which sends the apply
 * flag, the checked row's effect and that first selection together. Fragment arguments set the
 * title, whether touches on the outer view are handled, and whether the apply button reads as a
 * remove action.
 */
package app.captions2

import android.view.MotionEvent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.databinding.EffectsV2BottomSheetBinding
import drafts.ActionLambda
import drafts.AnimationSettings
import effects.timed.CheckableEffectsBundle
import effects.timed.TimelineItem

class EffectsBottomSheet :
    BaseCaptionsDialogFragment(R.layout.effects_v2_bottom_sheet) {

    private var selection: TimelineItem? = null
    val binding: EffectsV2BottomSheetBinding by viewBinding(AnimationSettings(1, 8))
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The row layout depends on whether the sheet was opened with an effect already applied.
        EffectsAdapter(if (hasInitialEffect) R.layout.item_effect else R.layout.item_effect_with_initial, true)
    }
    /**
     * With no arguments Bundle at all, null != false makes this true; with a Bundle that lacks the
     * key, getBoolean returns false and disables dismissal.
     */
    private val dismissEnabled by lazy(LazyThreadSafetyMode.NONE) { arguments?.getBoolean(ARG_DISMISS_ENABLED) != false }
    private val title by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(ARG_TITLE).orEmpty() }
    /**
     * Same rule as dismissEnabled: a null arguments Bundle yields true, while a Bundle without the
     * key yields false.
     */
    val hasInitialEffect by lazy(LazyThreadSafetyMode.NONE) { arguments?.getBoolean(ARG_IS_APPLIED, false) != false }
    var isFirstLoad = true

    override fun isCancelable() = true

    override fun isContentReady() = !hasInitialEffect

    override fun setupContent() {
        if (!hasInitialEffect) {
            notifyResult(false)
        }
    }

    fun applyBundle(bundle: CheckableEffectsBundle) {
        // Only the first bundle sets the selection; later bundles replace the rows but keep that
        // original selection and the adapter's current effect.
        if (selection == null) {
            selection = bundle.effect
            viewModel.currentEffect = selection
        }
        viewModel.submitList(bundle.effects as List<*>) { }
    }

    fun notifyResult(apply: Boolean) {
        val checked = viewModel.checkedEffect
        // With no checked row nothing is reported and only a warning is logged; a null click
        // listener also drops the result.
        if (checked != null) {
            viewModel.clickListener?.onEffectToggled(apply, checked.effect, selection)
        } else {
            Log.w("EffectsV2BottomSheet", "notifyChangedResult apply = $apply: unknown", null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            c.title.text = title
            b.layoutParams = b.layoutParams.apply { height = getScreenHeight() }
            if (dismissEnabled) {
                b.touchListener = ActionLambda(this@EffectsBottomSheet, 8) as (MotionEvent) -> Unit
            }
            c.cancelButton.setOnClickListener {
                notifyResult(false)
            }
            if (hasInitialEffect) {
                c.applyButton.text = getString(R.string.ve_text_remove)
            }
            c.applyButton.setOnClickListener { notifyResult(true) }
            d.adapter = viewModel
            // The rows change in place; the click listener is the editor's (set as it shows the sheet).
            d.itemAnimator = null
        }
    }

    companion object : BottomSheetFactory()
}
