package com.fenriro.sdk.garnerex.soundstripe

import com.squareup.moshi.JsonClass

//class definition allows automatically generate Kotlin code alongside classes with Moshi annotations at the compile time
@JsonClass(generateAdapter = true)
data class SoundstripeAudioAttributes(
    val description: String?,
    val duration: Double?,
    val instrumental: Boolean?,
    //song id
    val songId: String?,
    //links to a file in different formats
    val versions: SoundstripeAudioVersions?,
    val image: String?,
    val name: String?,
)
