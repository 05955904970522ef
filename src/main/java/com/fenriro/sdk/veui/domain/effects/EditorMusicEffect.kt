/*
 * Describes one audio clip on the editor timeline as an immutable value that serves as both
 * MediaTrack and TimelineItem. Placement rests on startOnSourceMs, the offset into the source, and
 * startOnTimelineMs, with effectDurationMs kept beside normalSpeedEffectDurationMs. The
 * mask-driven constructor forwards to the primary one. When a mask bit is clear, a null
 * initialUri, coverUrl, sourceTrackUrl or subtitle throws NullPointerException rather than taking
 * its default.
 */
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
 * As a data class, equality and hashCode cover every constructor field, so two clips with the same
 * uuid but different volumes are unequal. copy() defaults initialUri to the current initialUri,
 * not to the new sourceUri: copy(sourceUri = b) on a clip built from a keeps initialUri = a.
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
     * The constructor as the Java callers make it, in Kotlin's default-argument form: bit n of mask
     * leaves the n-th argument at its default (bit 5 attachToTimeline, 12 editable, 18
     * sourceArtist, 19 initialUri, 20 coverUrl, 21 sourceTrackUrl, 22 subtitle); marker is unused.
     */
    constructor(
        uuid: ParcelUuid, sourceUri: Uri, effectDurationMs: Long, startOnSourceMs: Long,
        startOnTimelineMs: Long, attachToTimeline: Boolean, volume: Float, timelineIndex: Int,
        playUri: Uri, normalSpeedEffectDurationMs: Long, equalizerEffect: EqualizerEffect?,
        fadeEffect: FadeEffect, editable: Boolean, remoteUri: Uri?, sourceTitle: String,
        sourceDurationMs: Long, waveData: RawSoundData?, type: MusicEffectType, sourceArtist: String?,
        initialUri: Uri?, coverUrl: String?, sourceTrackUrl: String?, subtitle: String?, mask: Int,
        marker: Any?,
    ) : this(
        uuid, sourceUri, effectDurationMs, startOnSourceMs, startOnTimelineMs,
        if (mask and (1 shl 5) != 0) true else attachToTimeline,
        volume, timelineIndex, playUri, normalSpeedEffectDurationMs, equalizerEffect, fadeEffect,
        if (mask and (1 shl 12) != 0) true else editable,
        remoteUri, sourceTitle, sourceDurationMs, waveData, type,
        if (mask and (1 shl 18) != 0) null else sourceArtist,
        if (mask and (1 shl 19) != 0) sourceUri else initialUri!!,
        if (mask and (1 shl 20) != 0) "" else coverUrl!!,
        if (mask and (1 shl 21) != 0) "" else sourceTrackUrl!!,
        if (mask and (1 shl 22) != 0) "" else subtitle!!,
    )

    /**
     * Returns uuid, so every copy that keeps its uuid reports the same stableUuid even when other
     * fields change.
     */
    override val stableUuid: ParcelUuid
        get() = uuid
}
