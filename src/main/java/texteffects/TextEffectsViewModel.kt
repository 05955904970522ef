package texteffects

import android.util.Size
import androidx.lifecycle.O_2
import androidx.lifecycle.ViewModel
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams
import effects.OverlayEffect2

/**
 * State of the text effects screen: its effects, the selected one (null when none), the coordinates a group
 * move goes to, and the preview's size.
 */
class TextEffectsViewModel : ViewModel() {
    @JvmField
    val effects = O_2(emptyList<OverlayEffect2>())

    @JvmField
    val selected = O_2()

    @JvmField
    val groupMove = O_2()

    @JvmField
    var size = Size(0, 0)

    fun selectEffect(effect: OverlayEffect2) {
        selected.l(effect)
    }

    fun clearSelection() {
        selected.l(null)
    }

    /** Moves the grouped effects from the group's bounds before to params. */
    fun moveGroup(groupBefore: Any?, params: ObjectEffectCoordinatesParams) {
        groupMove.l(Pair(groupBefore, params))
    }

    /** Puts the changed effect in place of the one with its uuid. */
    @Suppress("UNCHECKED_CAST")
    fun updateEffect(effect: OverlayEffect2) {
        val current = effects.d() as List<OverlayEffect2>
        effects.l(current.map { if (it.uuid == effect.uuid) effect else it })
    }

    fun previewSize(): Size = size
}
