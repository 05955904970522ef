package com.fenriro.sdk.garnerex.soundstripe

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A song of the list: its id, type, attributes (the title) and relationships (the artists it
 * refers to among the included records).
 */
@JsonClass(generateAdapter = true)
data class SoundstripeSongItem(
    val id: String,
    val type: String,
    val attributes: SoundstripeSongAttributes,
    val relationships: SoundstripeSongRelationships?,
)

@JsonClass(generateAdapter = true)
data class SoundstripeSongAttributes(
    val title: String?,
)

@JsonClass(generateAdapter = true)
data class SoundstripeSongRelationships(
    val artists: SoundstripeSongRelationship?,
)

/** The records of one relationship (data; empty when there are none). */
@JsonClass(generateAdapter = true)
data class SoundstripeSongRelationship(
    @Json(name = "data") val data: List<SoundstripeSongRelationshipDataObject> = emptyList(),
)

/** A reference to an included record: its id and type. */
@JsonClass(generateAdapter = true)
data class SoundstripeSongRelationshipDataObject(
    val id: String,
    val type: String,
)
