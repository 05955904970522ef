package app.clips

import editor.model.VideoRecordRange

/** The length of the clips played one after another: the sum of their playback durations, in ms. */
fun calculateTotalDuration(clips: List<VideoRecordRange>): Long = clips.sumOf { it.playbackDurationMs }
