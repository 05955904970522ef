package app.garnerex

import app.editor2.IndexListener
import app.editor2.TimeRangeListener
import com.fenriro.sdk.core.ui.widget.TrackCutView

// The track-cut sheet calls the cut view's members by these names; each hands on to the view's own.

/** The track length and the video (window) length. */
fun TrackCutView.setDurations(audioDurationMs: Long, videoDurationMs: Long) = d(audioDurationMs, videoDurationMs)

/** One listener hears both the start time while the track moves and the cut range when it stops. */
var TrackCutView.onRangeChanged: TimeRangeListener?
    get() = p0
    set(value) {
        o0 = value
        p0 = value
    }

/** Hears how many wave samples the track needs. */
var TrackCutView.onIndexChanged: IndexListener?
    get() = indexListener
    set(value) {
        indexListener = value
    }
