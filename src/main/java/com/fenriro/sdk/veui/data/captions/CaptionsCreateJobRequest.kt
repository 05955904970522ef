/*
 * Request body naming an upload's file, its content type and its source language.
 */
package com.fenriro.sdk.veui.data.captions

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CaptionsCreateJobRequest(
    val filename: String,
    val contentType: String,
    val sourceLanguageCode: String
)
