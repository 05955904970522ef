package app.editor.effects

import androidx.fragment.app.r_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.d5_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.r7_2
import effects.timed.TimelineItem
import effects.timed.VisualTimedEffectData
import java.util.UUID

data class TemplateEffectsState(
    val visual: List<TimelineItem> = emptyList(),
    val music: List<TimelineItem> = emptyList(),
    val objects: List<TimelineItem> = emptyList()
) {
    val firstVisualEffect
        get() = visual.firstOrNull { item ->
            (item as? VisualTimedEffectData)?.let { it.drawable.type == 0 } == true
        } as? VisualTimedEffectData

    fun getEnabledEffectAt(index: Int) = visual.firstOrNull { item ->
        (item as? VisualTimedEffectData)?.let {
            // Only type-1 items whose startTime.port2 equals index and whose enabled flag is false
            // match.
            it.drawable.type == 1
                    && it.startTime.port2 == index
                    && !it.enabled
        } == true
    } as? VisualTimedEffectData

    /**
     * Returns -1 when no visual item has drawable type 0. This is the same test firstVisualEffect
     * uses.
     */
    val indexOfVideoEffect
        get() = visual.indexOfFirst {
            (it as? VisualTimedEffectData)?.drawable?.type == 0
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TemplateEffectsState
        val sameMusic = music == other.music
        val sameVisual = visual == other.visual
        val sameObjects = d5_2.e(objects, other.objects)
        return sameMusic && sameVisual && sameObjects
    }

    /**
     * This must stay in step with equals over all three lists, or hash-based collections will
     * misbehave.
     */
    override fun hashCode(): Int {
        val hash = r_2.c(visual.hashCode() * 31, 31, objects)
        return music.hashCode() + hash
    }

    override fun toString() =
        "\n        TemplateEditorEffectsState(\n            visual = ${r7_2.n(visual)},\n            objects = ${r7_2.n(objects)}\n            music = $music,\n            \n        )\n    ".trimIndent()

    companion object {
        // Only VisualTimedEffectData items are matched, by drawable uuid. Returns -1 when none
        // matches.
        fun indexOfUuid(list: ArrayList<TimelineItem>, uuid: UUID) = list.indexOfFirst {
            (it as? VisualTimedEffectData)?.drawable?.uuid == uuid
        }
        // Unlike indexOfUuid, this matches any item by its stableUuid.
        fun indexOfDataText(list: List<TimelineItem>, uuid: UUID) = list.indexOfFirst { it.stableUuid.uuid == uuid }
    }
}
