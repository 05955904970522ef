@file:JvmName("SegmentDescriptionsKt")

package app.core2

import editor.model.VideoRecordRange

/**
 * One line per range, "0 - [...]\n", "1 - [...]\n" and so on, joined by spaces (as
 * SegmentsKt.describeSegments writes them); for logs.
 */
fun List<VideoRecordRange>.describeSegments(): String =
    mapIndexed { index, range -> "$index - [${range.describeSegments()}]\n" }.joinToString(" ")

/** "[playFromMs - playToMs] ms/ durationMs ms/ sourceUri"; for logs. */
fun VideoRecordRange.describeSegments(): String =
    "[$playFromMs - $playToMs] ms/ $durationMs ms/ $sourceUri"
