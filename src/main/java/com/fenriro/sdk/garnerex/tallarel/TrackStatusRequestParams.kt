/*
 * Request body whose method name defaults to "TrackStatus" when unspecified.
 */
package com.fenriro.sdk.garnerex.tallarel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackStatusRequestParams(
    val method: String = "TrackStatus",
    val params: BaseParams
)
