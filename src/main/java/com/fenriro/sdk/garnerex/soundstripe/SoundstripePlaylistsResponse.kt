package com.fenriro.sdk.garnerex.soundstripe

import com.squareup.moshi.Json

/**
 * A page of Soundstripe playlists, shown as collections.
 */
data class SoundstripePlaylistsResponse(
    @JvmField @Json(name = "data") val a: List<SoundstripePlaylistItem>,
)

/**
 * One playlist: its id, record type and attributes (name, description, image, duration).
 */
data class SoundstripePlaylistItem(
    @JvmField @Json(name = "id") val a: String,
    @JvmField @Json(name = "type") val b: String,
    @JvmField @Json(name = "attributes") val c: SoundstripePlaylistAttributes,
)
