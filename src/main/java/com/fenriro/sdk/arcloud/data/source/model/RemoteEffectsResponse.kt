package com.fenriro.sdk.arcloud.data.source.model

import com.squareup.moshi.JsonClass

/**
 * Effect response from the backend service.
 */
@JsonClass(generateAdapter = true)
data class RemoteEffectsResponse(
    /**
     *  A list of effects.
     */
    val effects: List<RemoteEffect>
)
