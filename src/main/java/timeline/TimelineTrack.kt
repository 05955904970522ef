package timeline

import android.net.Uri
import android.os.ParcelUuid
import com.fenriro.sdk.core.effects.FadeEffect

/** An audio track placed on the export timeline, with its fades. */
class TimelineTrack(
    val uuid: ParcelUuid,
    val sourceUri: Uri,
    val startOnTimelineMs: Long,
    val normalSpeedEffectDurationMs: Long,
    val volume: Float,
    val fadeEffect: FadeEffect
)
