/*
 * Job status reply, with the transcript given optionally as a URL, inline, or both.
 */
package com.fenriro.sdk.veui.data.captions

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CaptionsResultResponse(
    val jobId: String,
    val status: String,
    val transcriptionUrl: String?,
    val transcription: CaptionsApiResponse?
)
