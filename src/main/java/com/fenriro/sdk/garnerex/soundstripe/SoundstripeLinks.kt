/*
 * Link strings of which only self is non-null; the others and meta may be null.
 */
package com.fenriro.sdk.garnerex.soundstripe

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SoundstripeLinks(
    val self: String,
    val first: String?,
    val prev: String?,
    val next: String?,
    val last: String?,
    val meta: SoundstripeLinksMeta?,
)
