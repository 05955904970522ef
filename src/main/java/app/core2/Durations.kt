@file:JvmName("DurationsKt")

package app.core2

/** The total playback duration of the ranges, in ms (0 for an empty list). */
fun sumDurations(list: List<*>): Long = SegmentsKt.sumDurations(list)

/** The total playback duration of the ranges, in ms (0 for an empty list). */
@JvmName("sumDurationsOf")
fun List<*>.sumDurations(): Long = SegmentsKt.sumDurations(this)
