package challenge

import org.json.JSONObject
import processing.ResponseProcessor

/** Sends challenge requests: the client, where errors go, how answers are read and how requests are encrypted. */
interface ChallengeTransport {
    val httpClient: HttpClient
    val errorReporter: ErrorReporter
    val responseProcessor: ResponseProcessor

    fun encryptRequest(json: JSONObject): String
}
