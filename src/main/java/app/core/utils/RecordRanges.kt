package app.core.utils

import app.camera.ui.CameraVideoDetails
import app.media6.MediaItem
import editor.model.VideoRangeList
import editor.model.VideoRecordRange

/**
 * The whole of a recorded or picked clip as a video range: a new media id, video/mp4, from 0 to
 * the clip's duration, no rotation. A camera record keeps its picture-in-picture flag, extra audio
 * and whether it holds sound; any other item has none and holds sound.
 */
fun toRecordRange(record: MediaItem): VideoRecordRange {
    if (record is VideoRecordRange) {
        return record
    }
    val details = record as? CameraVideoDetails
    val durationMs = details?.durationMs ?: (record.durationUs / 1000L)
    return VideoRecordRange(
        null, durationMs, record.speed, record.sourceUri, null, 0L, 0L, null, null,
        record.type, details?.imageSourceUri, details?.pipApplied ?: false,
        details?.additionalAudioSourceUri, 0.0f, details?.containsAudio ?: true,
        1 or 16 or 32 or 64 or 128 or 256 or (if (details?.additionalAudioSourceUri == null) 8192 else 0) or 16384
    )
}

/** Whether the editor starts with changes of its own: when the ranges hold more than one clip. */
fun computeEditorParams(ranges: VideoRangeList): Boolean = ranges.data.size > 1
