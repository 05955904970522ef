package com.fenriro.sdk.garnerex.soundstripe

import com.squareup.moshi.JsonClass

/**
 * The meta of a page's links: the total number of records (total_count), when the server gives it.
 */
@JsonClass(generateAdapter = true)
data class SoundstripeLinksMeta(
    val count: Int?,
)
