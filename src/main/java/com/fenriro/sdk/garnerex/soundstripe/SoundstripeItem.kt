package com.fenriro.sdk.garnerex.soundstripe

import com.squareup.moshi.JsonClass

//main entity
@JsonClass(generateAdapter = true)
data class SoundstripeItem(
    val id: String,
    val type: String,
    val attributes: SoundstripeAudioAttributes
)
