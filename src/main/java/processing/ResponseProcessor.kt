package processing

import challenge.ErrorReporter
import challengedata.ChallengeRequestData
import challengedata.ErrorData
import org.json.JSONObject

/** Decrypts challenge responses; failures go to [errorReporter], [uiConfig] styles the challenge screen. */
interface ResponseProcessor {
    val errorReporter: ErrorReporter
    val uiConfig: Any?

    fun decrypt(body: String): JSONObject

    companion object {
        /** The error message this side sends for a request that failed with [code]. */
        @JvmStatic
        fun createErrorData(creq: ChallengeRequestData, code: Int, description: String, detail: String): ErrorData =
            ErrorData(
                creq.serverTransactionId,
                creq.acsTransactionId,
                code.toString(),
                "C",
                description,
                detail,
                "CRes",
                creq.messageVersion,
                creq.sdkTransactionId
            )
    }
}
