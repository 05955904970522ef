package app.captions2

import android.os.ParcelUuid
import editor.model.VideoRecordRange
import effects.BlurEffect

/**
 * The editor copies a Java BlurEffect with isActive, its selected flag; the copy hands on to
 * BlurEffect.copy, whose mask keeps every other field.
 */
fun BlurEffect.copy(isActive: Boolean): BlurEffect =
    BlurEffect.copy(this, 0L, 0L, 0, null, 0L, isActive, 126 and 64.inv())

/**
 * The editor copies a Java VideoRecordRange (TrackSegment) with named arguments; the copy hands on
 * to VideoRecordRange.copy, whose mask (8 | 128 | 2048 | 16384) keeps the source uri, rotation,
 * image uri and volume.
 */
fun VideoRecordRange.copy(
    mediaId: ParcelUuid = this.mediaId,
    playFromMs: Long = this.playFromMs,
    playToMs: Long = this.playToMs,
): VideoRecordRange = VideoRecordRange.copy(this, mediaId, null, playFromMs, playToMs, null, null, 0f, 18568)
