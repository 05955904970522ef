package app.editor

import effects.timed.TimedEffect

/** Timed effects by their start on the timeline, then by timeline index. */
class TimedEffectComparator : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val first = a as TimedEffect
        val second = b as TimedEffect
        val byStart = first.startOnTimelineMs.compareTo(second.startOnTimelineMs)
        return if (byStart != 0) byStart else first.timelineIndex.compareTo(second.timelineIndex)
    }
}
