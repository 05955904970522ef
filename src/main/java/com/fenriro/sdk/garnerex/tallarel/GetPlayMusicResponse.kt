/*
 * Response holding optional data and optional error parts, either possibly null.
 */
package com.fenriro.sdk.garnerex.tallarel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPlayMusicResponse(
    val data: Data?, val error: Error?,
)
