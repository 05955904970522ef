package com.fenriro.sdk.garnerex.soundstripe

import com.squareup.moshi.Json

/**
 * A page of Soundstripe tags (the genres and moods shown as categories).
 */
data class SoundstripeTagsResponse(
    @JvmField @Json(name = "data") val a: List<SoundstripeTagsData>,
)

/**
 * One tag: its id, record type and attributes (the name shown as the category title).
 */
data class SoundstripeTagsData(
    @JvmField @Json(name = "id") val a: String,
    @JvmField @Json(name = "type") val b: String,
    @JvmField @Json(name = "attributes") val c: SoundstripeTagAttributes,
)

/**
 * The attributes of a tag: its name.
 */
data class SoundstripeTagAttributes(
    @JvmField @Json(name = "name") val a: String,
)
