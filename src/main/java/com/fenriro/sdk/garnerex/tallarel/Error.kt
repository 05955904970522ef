package com.fenriro.sdk.garnerex.tallarel

import com.squareup.moshi.Json

/**
 * The error object of a response: a numeric code, mapped by ContentErrorMapper, and its message.
 */
data class Error(
    @JvmField @Json(name = "code") val a: Int,
    @JvmField @Json(name = "message") val b: String?,
)
