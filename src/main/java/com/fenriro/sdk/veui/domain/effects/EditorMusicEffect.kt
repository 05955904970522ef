package com.fenriro.sdk.veui.domain.effects

import android.net.Uri
import android.os.ParcelUuid
import androidx.annotation.Keep
import app.core3.RawSoundData
import com.fenriro.sdk.core.effects.EqualizerEffect
import com.fenriro.sdk.core.effects.FadeEffect
import effects.timed.TimelineItem
import media.MediaTrack

/**
 * initialUri defaults to sourceUri only when constructed; copy(sourceUri = x) keeps the earlier
 * initialUri.
 */
@Keep
data class EditorMusicEffect(
    override val uuid: ParcelUuid,
    override val sourceUri: Uri,
    override val effectDurationMs: Long,
    override val startOnSourceMs: Long,
    override val startOnTimelineMs: Long,
    override val attachToTimeline: Boolean = true,
    override val volume: Float,
    override val timelineIndex: Int,
    override val playUri: Uri,
    override val normalSpeedEffectDurationMs: Long,
    val equalizerEffect: EqualizerEffect?,
    override val fadeEffect: FadeEffect,
    override val editable: Boolean = true,
    override val remoteUri: Uri?,
    val sourceTitle: String,
    val sourceDurationMs: Long,
    val waveData: RawSoundData?,
    val type: MusicEffectType,
    val sourceArtist: String? = null,
    val initialUri: Uri = sourceUri,
    val coverUrl: String = "",
    val sourceTrackUrl: String = "",
    val subtitle: String = "",
): MediaTrack, TimelineItem {

    /**
     * Identity follows uuid, so any copy() that keeps uuid keeps the same stableUuid.
     */
    override val stableUuid: ParcelUuid
        get() = uuid
}
