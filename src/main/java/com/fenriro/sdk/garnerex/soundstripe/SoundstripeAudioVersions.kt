/*
 * Holds download links per audio format; mp3 is required and wav is optional.
 */
package com.fenriro.sdk.garnerex.soundstripe

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SoundstripeAudioVersions(
    val mp3: String,
    val wav: String?,
)
