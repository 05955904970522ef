/*
 * Describes one theme: a music track's identity, artist, links, subtitle, start, end and duration,
 * plus the timed effects and video sources that go with it.
 */
package com.fenriro.sdk.veui.data.session

import androidx.annotation.Keep
import app.dispatch6.SerializableVideoSource

@Keep
data class SerializablePrireNixTheme(
    val trackId: String,
    val trackName: String,
    val trackArtist: String,
    val trackUrl: String,
    val trackCoverUrl: String,
    val subtitle: String,
    val trackStart: Long,
    val trackEnd: Long,
    val trackDuration: Long,
    val effects: List<SerializableTimedEffect>,
    val videos: List<SerializableVideoSource>
)
