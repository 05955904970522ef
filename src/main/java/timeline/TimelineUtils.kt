package timeline

import texteffects.TextEffectItem

/** Timeline helpers. */
object TimelineUtils {
    /**
     * Moves text effects so that the earliest starts at 0, keeping their spacing; other items are
     * left as they are.
     */
    @JvmStatic
    fun shiftToStart(items: List<*>): List<*> {
        val first = items.filterIsInstance<TextEffectItem>().minOfOrNull { it.startMs } ?: return items
        return items.map { item ->
            if (item is TextEffectItem) {
                TextEffectItem(item.uuid, item.startMs - first, item.durationMs, item.timelineIndex, item.params, item.style, item.bitmap)
            } else {
                item
            }
        }
    }
}
