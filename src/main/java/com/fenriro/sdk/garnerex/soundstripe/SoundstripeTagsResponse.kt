package com.fenriro.sdk.garnerex.soundstripe

import com.squareup.moshi.Json

/**
 * A page of Soundstripe tags (the genres and moods shown as categories).
 */
data class SoundstripeTagsResponse(
    @JvmField @Json(name = "data") val a: List<SoundstripeTagsData>,
)
