package com.fenriro.sdk.garnerex.tallarel

import com.squareup.moshi.Json

/**
 * One category of the GetPlayMusic tree (id, name, description) with its groups of channels.
 */
data class Category(
    @JvmField @Json(name = "category_id") val a: Int,
    @JvmField @Json(name = "name") val b: String,
    @JvmField @Json(name = "description") val c: String?,
    @JvmField @Json(name = "groups") val d: List<Group>,
)
