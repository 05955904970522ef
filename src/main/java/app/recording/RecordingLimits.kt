package app.recording

import app.camera.session.RecordedSegments
import app.media6.MediaItem

/**
 * What a camera recording may still take: the segments recorded so far, the longest total the
 * session allows and whether a music track plays along (the camera view model's videoRecorder).
 */
class RecordingLimits(
    private val segments: RecordedSegments,
    private val maxDuration: () -> Long,
    private val musicApplied: () -> Boolean,
) {
    /** The recorded segments, oldest first. */
    @JvmField
    val mediaItems: List<MediaItem> = segments.items

    fun getMaxDuration(): Long = maxDuration()

    fun recordedDuration(): Long = segments.totalDuration()

    fun isMusicEffectApplied(): Boolean = musicApplied()
}
