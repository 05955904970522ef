package com.fenriro.sdk.garnerex.tallarel

import com.squareup.moshi.JsonClass

/**
 * Every value, tracksCount included, is a string. tallarelPAT is handed to BaseParams.
 */
@JsonClass(generateAdapter = true)
class RequestTrackParams(
    tallarelPAT: String,
    val playlist: String,
    val duration: String,
    val format: String,
    val intencity: String,
    val bitrate: String,
    val tracksCount: String
) : BaseParams(tallarelPAT)
