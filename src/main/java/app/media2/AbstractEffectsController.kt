/*
 * Keeps a list of AR effects that, after setEffects, starts with a shared "none" effect, and
 * publishes it as checkable items plus a flag for whether a real effect is selected. setEffects
 * rebuilds the list from the typeId 1000 effects, then calls refreshCheckableEffects, which hands
 * the built items to effectsState and the flag to changedState. getNoneEffect reads a lazy value,
 * so every call after the first returns the same instance. submitMask stands apart: it wraps
 * screen, mask and category into an event and passes it to the dispatcher.
 */
package app.media2

import app.gallery.EffectGroup
import app.storage.EffectsLoaderFunction
import analytics.external.ExternalEventDispatcher
import analytics.external.ScreenEffectEvent
import ordering.EffectOrderFunction

import android.content.Context

import androidx.lifecycle.O_2

import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import com.fenriro.sdk.core.effects.CheckableArEffect

import java.util.ArrayList

abstract class AbstractEffectsController(
    context: Context,
    private val effectsRepository: EffectGroup,
    private val maskSink: ExternalEventDispatcher
) {

    /**
     * Only setEffects clears and refills this, with the none effect first and the ordered effects
     * after it.
     */
    protected val checkableEffects = ArrayList<ArEffect>()
    val effectsState = O_2()
    protected val changedState = O_2()

    /**
     * The initializer runs at most once, on first access, and is given this controller.
     */
    private val noneEffectLazy = lazy(EffectsLoaderFunction(this))
    /**
     * Starts as the none effect, so changedState reports false until some other effect (or null)
     * is selected.
     */
    var selectedEffect: ArEffect? = getNoneEffect()

    fun submitMask(screenName: String?, maskName: String, category: String?) {
        ScreenEffectEvent(screenName, maskName, category)
            .also(maskSink::dispatch)
    }

    fun getNoneEffect(): ArEffect {
        return noneEffectLazy.value as ArEffect
    }

    fun refreshCheckableEffects() {
        val selectedEffect = selectedEffect
        effectsState.i(
            buildCheckableEffects(
                list = checkableEffects,
                selectedEffect = selectedEffect,
                uncheckableEffect = getNoneEffect(),
                effectDownloads = null
            )
        )
        // True for any selection other than the none effect, null included; for example, a null
        // selection gives true.
        changedState.i(this.selectedEffect != getNoneEffect())
    }

    fun setEffects(effectsList: List<ArEffect>) {
        with(checkableEffects) {
            clear()
            // Added before the loaded effects so it sits at index 0 and is never removed by the
            // typeId filter.
            add(getNoneEffect())
            val effectNames = effectsRepository.getEffectNames()
            // Effects of any other typeId are dropped before ordering and renaming.
            val effects = effectsList.filter { it.typeId == 1000 }
            (com.google.android.gms.internal.mlkit_vision_face_bundled.CollectionHelpers.c(
                effects,
                effectNames,
                EffectOrderFunction(10)
            ) as Iterable<ArEffect>)
                .map { effect ->
                    effect.copy(
                        name = effect.name.replaceFirstChar { it.titlecase() }
                    )
                }
                .let { addAll(it) }
        }
        // Republishes so observers see the rebuilt list with the current selection marks.
        refreshCheckableEffects()
    }

    companion object {
        fun buildCheckableEffects(
            list: ArrayList<ArEffect>,
            selectedEffect: ArEffect?,
            uncheckableEffect: ArEffect,
            effectDownloads: List<String>?
        ): ArrayList<CheckableArEffect> {
            // One item per effect: checked when it equals selectedEffect, uncheckable when it
            // equals uncheckableEffect, downloaded when its name is in effectDownloads; a null
            // download list marks nothing as downloaded.
            return list
                .map { effect ->
                    CheckableArEffect(
                        effect,
                        effect == selectedEffect,
                        effect == uncheckableEffect,
                        effectDownloads?.contains(effect.name) ?: false
                    )
                }
                .let { ArrayList(it) }
        }
    }
}
