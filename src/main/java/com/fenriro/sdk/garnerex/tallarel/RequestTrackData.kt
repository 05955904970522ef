/*
 * Payload carrying the list of TrackTask items under tasks.
 */
package com.fenriro.sdk.garnerex.tallarel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestTrackData(
    val tasks: List<TrackTask>
)
