package com.google.android.gms.internal.mlkit_vision_face_bundled

import challengedata.ChallengeParseException
import challengedata.ChallengeResponseData
import org.json.JSONObject

/** Reads a challenge response (CRes) message. */
object ChallengeResponseParser {
    @JvmStatic
    fun c(json: JSONObject): ChallengeResponseData {
        return ChallengeResponseData(
            field(json, "threeDSServerTransID"),
            field(json, "acsTransID"),
            field(json, "sdkTransID"),
            field(json, "messageVersion"),
            json
        )
    }

    private fun field(json: JSONObject, name: String): String {
        val value = json.optString(name)
        if (value.isEmpty()) {
            throw ChallengeParseException(201, "A message element required as defined in Table A.1 is missing from the message.", name)
        }
        return value
    }
}
