/*
 * Holds four attributes, of which only description may be null.
 */
package com.fenriro.sdk.garnerex.soundstripe

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SoundstripePlaylistAttributes(
    val name: String,
    val description: String?,
    val image: String,
    val duration: Double,
)
