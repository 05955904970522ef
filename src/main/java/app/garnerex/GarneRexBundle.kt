@file:JvmName("GarneRexBundle")

package app.garnerex

import android.os.Bundle
import app.audio.GarneRexMode
import app.media2.ThumbRange

/**
 * The extras the music browser is opened with: the mode, the track already provided (null for none), the
 * video's duration and the position the track is to start from, then the caller's extras (which may add to
 * or replace these).
 */
fun buildGarneRexBundle(
    mode: GarneRexMode,
    lastProvidedTrack: ThumbRange?,
    videoDurationMs: Long,
    fromPositionMs: Long,
    extras: Bundle?
): Bundle = Bundle().apply {
    putSerializable("EXTRA_GARNEREX_MODE", mode)
    putParcelable("EXTRA_LAST_PROVIDED_TRACK", lastProvidedTrack)
    putLong("EXTRA_VIDEO_DURATION_MS", videoDurationMs)
    putLong("EXTRA_FROM_POSITION", fromPositionMs)
    if (extras != null) {
        putAll(extras)
    }
}
