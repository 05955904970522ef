package challengedata

import org.json.JSONObject

/** A 3-D Secure challenge response (CRes): the transaction ids, message version and the whole message. */
class ChallengeResponseData(
    val serverTransactionId: String,
    val acsTransactionId: String,
    val sdkTransactionId: String,
    val messageVersion: String,
    val json: JSONObject
)
