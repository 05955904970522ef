package template.editor

import android.os.ParcelUuid
import android.util.Log
import app.captions2.EffectsSheetCallback
import app.editor.effects.ColorEffectFactory
import com.fenriro.sdk.core.effects.CheckableEffect
import com.fenriro.sdk.core.effects.Effect
import com.fenriro.sdk.core.effects.VisualEffectDrawable
import effects.timed.TimelineItem
import effects.timed.VisualTimedEffectData

/**
 * The template editor's listener of its effects sheet (app.captions2.EffectsBottomSheet, opened
 * by TemplateEditorActions kind 4 for the colours or for the video effects of a clip); kind 0 is
 * the only kind made. A checked colour (type 1000) replaces the template's background colour
 * effect, the none colour removes it. A checked video effect takes the place and window of the
 * effect the sheet was opened for. The sheet's result ends the selection.
 */
class TemplateEditorListener(
    private val fragment: TemplateEditorFragment2,
    private val kind: Int,
) : EffectsSheetCallback {

    override fun onEffectChecked(checkableEffect: CheckableEffect) {
        onEffectSelected(checkableEffect.effect)
    }

    override fun onEffectRemoved(effect: Effect, timelineItem: TimelineItem?) {
        fragment.viewModel.effectsManager.removeVisualEffect(timelineItem as? VisualTimedEffectData)
    }

    override fun onEffectSelected(effect: Effect) {
        val manager = fragment.viewModel.effectsManager
        if (effect.typeId == 1000) {
            if (effect == manager.noneColorEffect) {
                val state = manager.state
                manager.removeVisualEffect(state.visualEffects.getOrNull(state.indexOfBackgroundEffect()) as? VisualTimedEffectData)
            } else {
                manager.replaceColorEffect(
                    ColorEffectFactory.createFullVideoColorEffect(effect, manager.canvasSize, manager.durationHelper)
                )
            }
            return
        }
        val current = manager.selectedEffect as? VisualTimedEffectData
        val drawable = effect.provider?.provide() as? VisualEffectDrawable
        if (current == null || drawable == null) {
            Log.w("TemplateEditorManager", "Cannot apply effect = ${effect.debugPretty()}: no window or drawable", null)
            return
        }
        manager.replaceVisualEffect(
            current,
            VisualTimedEffectData(
                drawable,
                current.startTimeBundle,
                current.startTotal,
                current.endTimeBundle,
                current.endTotal,
                current.layer,
                effect.effectUri,
                effect.title,
                current.repeat,
                ParcelUuid(drawable.uuid),
                true,
            )
        )
    }

    override fun onEffectToggled(z: Boolean, effect: Effect, timelineItem: TimelineItem?) {
        fragment.viewModel.effectsManager.selectEffect(null, true)
    }
}
