package app.timeline

import editor.model.VideoRecordRange

/** Copies of the clip ranges with the audio volume [volume]; everything else of each range is kept. */
fun withVolume(ranges: List<VideoRecordRange>, volume: Float): List<VideoRecordRange> =
    // Mask 49151 keeps every field of the range but the volume (bit 16384).
    ranges.map { VideoRecordRange.copy(it, null, null, 0L, 0L, null, null, volume, 49151) }
