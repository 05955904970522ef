package app.ranges

import editor.model.VideoRecordRange

/**
 * Sums and checks over a timeline's video ranges; durations are play durations in milliseconds.
 */
object VideoRanges {

    /** Each range's play duration, in timeline order. */
    @JvmStatic
    fun playDurations(ranges: List<VideoRecordRange>): List<Long> = ranges.map { it.playbackDurationMs }

    /** The timeline's total play duration. */
    @JvmStatic
    fun totalDuration(ranges: List<VideoRecordRange>): Long = ranges.sumOf { it.playbackDurationMs }

    /** Whether any range carries an audio track. */
    @JvmStatic
    fun containsAudio(ranges: List<VideoRecordRange>): Boolean = ranges.any { it.containsAudio }
}
