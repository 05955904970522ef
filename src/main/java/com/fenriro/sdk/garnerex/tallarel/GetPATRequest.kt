package com.fenriro.sdk.garnerex.tallarel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The GetServiceAccess exchange: the app's id, licence and token are sent, and an access token
 * (pat) comes back.
 */
class GetPATRequest {

    data class GetPatRequestParams(
        val method: String = "GetServiceAccess",
        val params: RequestPATParams
    )

    @JsonClass(generateAdapter = true)
    data class RequestPATParams(
        val customId: String,
        val license: String,
        val token: String
    )

    data class GetPatResponse(
        @JvmField @Json(name = "data") val a: PatData?,
        @JvmField @Json(name = "error") val b: Error?
    )

    /**
     * The granted access: its id, when it expires and the pat itself.
     */
    data class PatData(
        @JvmField @Json(name = "custom_id") val a: String?,
        @JvmField @Json(name = "expires") val b: Long?,
        @JvmField @Json(name = "pat") val c: String?
    )
}
