/*
 * One tracked task: its id, numeric and text status, and URL.
 */
package com.fenriro.sdk.garnerex.tallarel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackTask(
    val taskId: String,
    val statusCode: Int,
    val statusName: String,
    val url: String
)
