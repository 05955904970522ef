/*
 * Request body naming RequestTrack, with RequestTrackParams carried under params.
 */
package com.fenriro.sdk.garnerex.tallarel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestTrackRequestParams(
    val method: String = "RequestTrack",
    val params: RequestTrackParams
)
