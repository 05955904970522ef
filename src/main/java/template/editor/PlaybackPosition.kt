/*
 * Holds a snapshot of the timeline items together with a playback position, and defines equality
 * over both.
 */
package template.editor

import app.captions.ObjectEffect
import effects.timed.TimelineItem

class PlaybackPosition(val items: List<TimelineItem>, val position: Long) {
    /**
     * Equal only when the positions match and the item lists have the same length, with items
     * compared pairwise in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PlaybackPosition
        // Object effects are compared by their own rules, other items by equality
        val sameItems = items.size == other.items.size &&
            items.zip(other.items).all { (item, otherItem) ->
                if (item is ObjectEffect && otherItem is ObjectEffect) {
                    item.isSame(otherItem)
                } else {
                    item == otherItem
                }
            }
        return position == other.position && sameItems
    }

    override fun hashCode(): Int {
        items.hashCode()
        // The hash uses only the position. Objects that are equal always have equal positions, so
        // they always hash alike. For example, position 5 gives 155.
        return position.toInt() * 31
    }

    override fun toString(): String = "[position = $position, items = $items]"
}
