/*
 * Named group with a numeric id and its list of channels.
 */
package com.fenriro.sdk.garnerex.tallarel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Group(
    val name: String, val groupId: Int, val channels: List<Channel>,
)
