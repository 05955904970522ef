/*
 * Track response carrying optional data and optional error parts.
 */
package com.fenriro.sdk.garnerex.tallarel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RequestTrackResponse(
    val data: RequestTrackData?,
    val error: Error?
)
