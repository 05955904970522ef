@file:JvmName("TimelineRangesKt")

package timeline

import effects.timed.TimelineItem
import effects.timed.VisualTimedEffectData

/** The effects that overlap the span from [startMs] to [endMs] on the timeline, in list order. */
fun clipToRange(effects: List<TimelineItem>, startMs: Long, endMs: Long): List<TimelineItem> =
    effects.filter { it.startOnTimelineMs < endMs && it.startOnTimelineMs + it.effectDurationMs > startMs }

/** The visual effects whose drawable is of [drawableType], in list order. */
fun filterByType(drawableType: Int, effects: List<TimelineItem>): List<TimelineItem> =
    effects.filter { (it as? VisualTimedEffectData)?.drawable?.type == drawableType }

/** The effects to remove, once each, in first-seen order. */
fun toRemovalSet(effects: List<TimelineItem>): Set<TimelineItem> = LinkedHashSet(effects)
