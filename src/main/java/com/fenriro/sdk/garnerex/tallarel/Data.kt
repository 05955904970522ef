package com.fenriro.sdk.garnerex.tallarel

import com.squareup.moshi.Json

/**
 * The data of a GetPlayMusic response: the categories, each holding groups of channels.
 */
data class Data(
    @JvmField @Json(name = "categories") val a: List<Category>,
)
