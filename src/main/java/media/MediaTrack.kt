package media

import android.net.Uri
import android.os.ParcelUuid

import com.fenriro.sdk.core.effects.FadeEffect

/**
 * Track placed on a timeline; every property ending in Ms is in milliseconds.
 */
interface MediaTrack {
    val sourceUri: Uri

    val playUri: Uri

    val remoteUri: Uri?

    val uuid: ParcelUuid

    val startOnTimelineMs: Long

    val startOnSourceMs: Long

    val effectDurationMs: Long

    val volume: Float

    val fadeEffect: FadeEffect

    val normalSpeedEffectDurationMs: Long
}
