package com.fenriro.sdk.arcloud.data.source.model

import com.squareup.moshi.JsonClass

/**
 * Effect item received from the backend service.
 */
@JsonClass(generateAdapter = true)
data class RemoteEffect(
    val url: String,
    val preview: String,
    val eTag: String,
    val arType: String?
)
