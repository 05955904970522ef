/*
 * Holds the visual, music and object timeline items of a template editor and provides lookups over
 * them. Visual items are matched by casting to VisualTimedEffectData and testing the drawable
 * type: type 0 is the background item and type 1 items are selected by start window and enabled
 * flag. Equality and hashing both cover all three lists. The companion lookups find positions by
 * drawable UUID or by stable UUID.
 */
package app.editor.effects

import androidx.fragment.app.r_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.d5_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.r7_2
import effects.timed.TimelineItem
import effects.timed.VisualTimedEffectData
import java.util.UUID

data class TemplateEffectsState(
    @JvmField val visualEffects: List<TimelineItem> = emptyList(),
    @JvmField val musicEffects: List<TimelineItem> = emptyList(),
    @JvmField val objectEffects: List<TimelineItem> = emptyList()
) {
    /**
     * Returns null when no visual item is a VisualTimedEffectData with drawable type 0. Items of
     * other classes are skipped, not treated as a failure.
     */
    val firstVisualEffect
        get() = visualEffects.firstOrNull { item ->
            (item as? VisualTimedEffectData)?.let { it.drawable.type == 0 } == true
        } as? VisualTimedEffectData

    fun getEnabledEffectAt(index: Int) = visualEffects.firstOrNull { item ->
        (item as? VisualTimedEffectData)?.let {
            // Only type-1 items whose start window (startTimeBundle.width) equals index and whose
            // enabled flag is true match.
            it.drawable.type == 1
                    && it.startTimeBundle.width == index
                    && it.enabled
        } == true
    } as? VisualTimedEffectData

    /**
     * The index of the background (colour) effect: the first visual item with drawable type 0, or -1
     * when there is none. This is the same test firstVisualEffect uses.
     */
    fun indexOfBackgroundEffect() =
        visualEffects.indexOfFirst {
            (it as? VisualTimedEffectData)?.drawable?.type == 0
        }

    /**
     * Two states are equal only when all three lists match. The object list is compared through
     * d5_2.e instead of ==.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TemplateEffectsState
        val sameMusic = musicEffects == other.musicEffects
        val sameVisual = visualEffects == other.visualEffects
        val sameObjects = d5_2.e(objectEffects, other.objectEffects)
        return sameMusic && sameVisual && sameObjects
    }

    override fun hashCode(): Int {
        val hash = r_2.c(visualEffects.hashCode() * 31, 31, objectEffects)
        return musicEffects.hashCode() + hash
    }

    /**
     * trimIndent removes the leading line break and the common indentation, so the output starts
     * at the TemplateEditorEffectsState line.
     */
    override fun toString() =
        "\n        TemplateEditorEffectsState(\n            visual = ${r7_2.n(visualEffects)},\n            objects = ${r7_2.n(objectEffects)}\n            music = $musicEffects,\n            \n        )\n    ".trimIndent()

    companion object {
        // Only VisualTimedEffectData items can match, because the safe cast yields null for other
        // items. The result is -1 when nothing matches.
        fun indexOfUuid(list: ArrayList<TimelineItem>, uuid: UUID) = list.indexOfFirst {
            (it as? VisualTimedEffectData)?.drawable?.uuid == uuid
        }
        // This checks every item, whatever its class, through stableUuid. A null uuid matches an
        // item whose stableUuid.uuid is null.
        fun indexOfStableUuid(list: List<TimelineItem>, uuid: UUID?) = list.indexOfFirst { it.stableUuid.uuid == uuid }
    }
}
