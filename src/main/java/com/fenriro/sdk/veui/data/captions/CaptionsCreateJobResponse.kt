/*
 * Server reply carrying an upload URL, a file URL and a job identifier.
 */
package com.fenriro.sdk.veui.data.captions

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CaptionsCreateJobResponse(
    val uploadUrl: String,
    val fileUrl: String,
    val jobId: String
)
