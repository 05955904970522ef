package com.fenriro.sdk.garnerex.tallarel

import com.squareup.moshi.Json

/**
 * The params object every request carries: the access token under "pat". RequestTrackParams adds
 * its own fields to it.
 */
open class BaseParams(
    @Json(name = "pat") val tallarelPAT: String
)
