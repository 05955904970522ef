package com.fenriro.sdk.garnerex.tallarel

import com.squareup.moshi.Json

/**
 * One channel (playlist) of a group; its id is the last part of the playlist sent to RequestTrack.
 */
data class Channel(
    @JvmField @Json(name = "channel_id") val a: Int,
    @JvmField @Json(name = "name") val b: String,
)
