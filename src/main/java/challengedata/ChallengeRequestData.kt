package challengedata

import org.json.JSONObject

/**
 * A 3-D Secure challenge request (CReq): message version, the three transaction ids, and what
 * the user entered (plain or from the HTML form).
 */
data class ChallengeRequestData(
    val messageVersion: String,
    val serverTransactionId: String,
    val acsTransactionId: String,
    val sdkTransactionId: String,
    val dataEntry: String? = null,
    val htmlDataEntry: String? = null
) {
    fun toJson(): JSONObject {
        val json = JSONObject()
            .put("messageType", "CReq")
            .put("messageVersion", messageVersion)
            .put("threeDSServerTransID", serverTransactionId)
            .put("acsTransID", acsTransactionId)
            .put("sdkTransID", sdkTransactionId)
        dataEntry?.let { json.put("challengeDataEntry", it) }
        htmlDataEntry?.let { json.put("challengeHTMLDataEntry", it) }
        return json
    }
}
