package com.fenriro.sdk.garnerex.soundstripe

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A page of the Soundstripe song list: the songs (data), the records they refer to such as audio
 * files and artists (included; empty when the page has none) and the page links.
 */
@JsonClass(generateAdapter = true)
data class SoundstripeResponse(
    @JvmField @Json(name = "data") val a: List<SoundstripeSongItem>,
    @JvmField @Json(name = "included") val b: List<SoundstripeItem> = emptyList(),
    @JvmField @Json(name = "links") val c: SoundstripeLinks,
)
