/*
 * Request body naming the GetPlayMusic method, with BaseParams carried under params.
 */
package com.fenriro.sdk.garnerex.tallarel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPlayMusicRequestParams(
    val method: String = "GetPlayMusic",
    val params: BaseParams
)
