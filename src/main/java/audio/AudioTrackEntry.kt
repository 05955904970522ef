package audio

import android.net.Uri
import android.os.ParcelUuid
import com.fenriro.sdk.core.effects.FadeEffect

/**
 * One extra audio track of an export: where it sits on the timeline, the part of its source that
 * plays (from sourceStartMs, playDurationMs long, of sourceDurationMs), its volume and fades.
 */
class AudioTrackEntry(
    val uuid: ParcelUuid,
    val sourceUri: Uri,
    val startOnTimelineMs: Long,
    val sourceStartMs: Long,
    val playDurationMs: Long,
    val sourceDurationMs: Long,
    val volume: Float,
    val fadeEffect: FadeEffect,
    val previewUri: Uri?
) {
    /** The time the track lasts at normal speed on the timeline. */
    val normalSpeedEffectDurationMs: Long
        get() = playDurationMs
}
