/*
 * Status response with optional data and optional error parts.
 */
package com.fenriro.sdk.garnerex.tallarel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackStatusResponse(
    val data: RequestTrackData?,
    val error: Error?
)
