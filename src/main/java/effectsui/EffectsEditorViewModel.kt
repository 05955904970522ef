package effectsui

import android.graphics.Matrix
import android.util.Size
import androidx.lifecycle.O_2
import androidx.lifecycle.ViewModel
import com.fenriro.sdk.core.effects.VisualEffectDrawable
import editor.model.Dimensions
import effects.OverlayEffect2
import effects.timed.TimedEffect
import effects.timed.VisualTimedEffectData
import java.util.Stack
import java.util.UUID

/**
 * State of the effects editor: the effects drawn on the preview (effectsStore), the selected ones
 * (selectedEffects, a set), whether an effect is being edited, and the preview's matrix and size.
 */
class EffectsEditorViewModel : ViewModel() {
    @JvmField
    val previewMatrix = Matrix()

    @JvmField
    val effectsStore = EffectsStore()

    @JvmField
    val selectedEffects = O_2(emptySet<OverlayEffect2>())

    @JvmField
    var session: Any? = null

    @JvmField
    val savedEffects = LinkedHashMap<UUID, OverlayEffect2>()

    @JvmField
    var editing = false

    @JvmField
    var size = Size(0, 0)

    fun startEditing() {
        editing = true
    }

    fun finishEditing() {
        editing = false
    }

    fun selectEffect(effect: OverlayEffect2?) {
        selectedEffects.l(if (effect == null) emptySet() else setOf(effect))
    }

    fun clearSelection() {
        selectedEffects.l(emptySet<OverlayEffect2>())
    }

    /** Drops the effect from the preview and the selection. */
    fun removeEffect(effect: OverlayEffect2, clearSelected: Boolean) {
        effectsStore.removeByUuid(effect.uuid.uuid)
        if (clearSelected) {
            clearSelection()
        }
    }

    /** The drawable on the timeline from startMs for durationMs. */
    fun createTimedDrawable(drawable: VisualEffectDrawable, startMs: Int, durationMs: Int): TimedEffect =
        VisualTimedEffectData(drawable, Dimensions(0, startMs), startMs, Dimensions(0, startMs + durationMs), startMs + durationMs)

    fun previewSize(): Size = size

    /** Keeps the effect as saved, in place of an earlier save of the same uuid. */
    fun saveEffect(effect: OverlayEffect2) {
        synchronized(savedEffects) {
            savedEffects[effect.uuid.uuid] = effect
        }
    }

    /** The timed drawables shown over the preview. */
    class EffectsStore {
        @JvmField
        val stack = Stack<TimedEffect>()

        @JvmField
        val registry = Registry(this)

        fun effectsStack(): Stack<TimedEffect> = stack

        fun add(effect: TimedEffect) {
            stack.add(effect)
        }

        fun removeByUuid(uuid: UUID) {
            stack.removeAll { it.drawableUuid == uuid }
        }

        /** Puts the entry back at its place so its drawable is drawn again. */
        fun refresh(entry: TimedEffect) {
            val index = stack.indexOf(entry)
            if (index >= 0) {
                stack[index] = entry
            }
        }

        class Registry(private val store: EffectsStore) {
            fun find(uuid: UUID): TimedEffect? = store.stack.firstOrNull { it.drawableUuid == uuid }
        }
    }
}
