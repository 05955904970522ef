/*
 * Turns saved effects into timed effects for the effects manager once preparation is done, ending
 * with a new OneShot(Unit). update does nothing until isPrepared is true and savedEffects is set.
 */
package app.editor

import drafts.ActionLambda
import com.fenriro.sdk.core.effects.EffectDrawable
import com.fenriro.sdk.veui.data.session.SerializableEffect
import com.fenriro.sdk.veui.data.session.SerializableTimedEffect
import app.dialog.OneShot
import app.captions.ObserverAdapter
import effects.timed.TimedEffect
import java.util.Stack

class TimedEffectsLiveData(private val model: EditorViewModel) : androidx.lifecycle.N_2<OneShot<Unit>>() {
    var savedEffects: ArrayList<SerializableEffect>? = null
    var isPrepared: Boolean = false

    init {
        val source = model.editorSession.effects
        val action = ActionLambda(this, 4)
        m(source, ObserverAdapter(3, action))
    }

    fun update() {
        val effects = savedEffects
        if (isPrepared && effects != null) {
            val list = ArrayList<TimedEffect>()
            for (effect in effects) {
                // Each saved effect must be a SerializableTimedEffect or the cast throws;
                // conversions that return null are dropped.
                val timedEffect = EditorViewModel.toTimedEffect(model, effect as SerializableTimedEffect)
                if (timedEffect != null) {
                    list.add(timedEffect)
                }
            }

            for (timedEffect in list) {
                // Drawables whose type matches thumbsResult.effectType are pushed in list order.
                // With types X, Y, X, two are pushed; with no thumbsResult, none are pushed.
                val thumbs = model.thumbsResult
                if (thumbs != null) {
                    val drawable = timedEffect.drawable
                    if (drawable.type == thumbs.effectType) {
                        @Suppress("UNCHECKED_CAST")
                        (thumbs.drawableStack as Stack<EffectDrawable>).push(drawable)
                    }
                }
            }

            model.effectsManager.addTimedEffects(list)
            l(OneShot(Unit))
        }
    }
}
