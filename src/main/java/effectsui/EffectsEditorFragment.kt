package effectsui

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import effects.OverlayEffect2
import kotlin.reflect.KClass

/**
 * The effects editor screen: effects over the preview that are selected, moved, edited and deleted. navigator
 * is the activity that opens the media and blur screens; the open panel is the type of the effect edited.
 */
class EffectsEditorFragment : Fragment() {
    @JvmField
    var navigator: Any? = null

    @JvmField
    var openPanel: KClass<*>? = null

    private val effectsViewModel by viewModels<EffectsEditorViewModel>()
    private val analytics by viewModels<EffectsAnalyticsViewModel>()

    fun viewModel(): EffectsEditorViewModel = effectsViewModel

    fun analyticsViewModel(): EffectsAnalyticsViewModel = analytics

    /** The editing session the navigator's screens work on. */
    fun editorSession(): Any? = effectsViewModel.session

    /** Opens the panel that edits effects of this type, with the effect selected. */
    fun openEffectPanel(type: KClass<*>, effect: OverlayEffect2) {
        openPanel = type
        effectsViewModel.selectEffect(effect)
        Log.d("EffectsEditorFragment", "open panel ${type.simpleName}")
    }
}
