package ranges

import editor.model.VideoRecordRange

/** Whether every range is a still image (a range made from an image has its image source). */
fun List<*>.containsOnlyImages(): Boolean =
    all { (it as VideoRecordRange).imageSourceUri != null }

/** The playing time of all the ranges together. */
fun List<*>.totalDurationMs(): Long =
    sumOf { (it as VideoRecordRange).playbackDurationMs }
