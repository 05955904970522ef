// Stand-in for a payment SDK type (Stripe), not the real SDK: the callers' members only; it pays nothing.
package results

import java.util.function.Supplier
import logs.EventLogger
import models.IntentModel
import requests.RequestOptions

/**
 * Turns an authentication result into a payment result, fetching the intent from the server.
 * There is no payment server in this build: every request fails, so no payment completes.
 */
class IntentResultProcessor(
    val publishableKeyProvider: Supplier<String>,
    val failureMessageFactory: MessageFactory,
    val logger: EventLogger,
) {
    /** The failure message of an intent and outcome, or null. */
    fun interface MessageFactory {
        fun create(intent: IntentModel, outcome: Int): String?
    }

    /** A payment result: the intent, the outcome and the failure message. */
    class IntentResult(val intent: IntentModel, val outcome: Int, val failureMessage: String?)

    suspend fun retrieveIntent(clientSecret: String, options: RequestOptions, expand: List<String>): Result<IntentModel> =
        Result.failure(IllegalStateException("No payment server in this build"))

    suspend fun refreshIntent(intent: IntentModel, clientSecret: String, options: RequestOptions): Result<IntentModel> =
        Result.failure(IllegalStateException("No payment server in this build"))

    suspend fun cancelSource(options: RequestOptions, sourceId: String, source: String): Result<IntentModel> =
        Result.failure(IllegalStateException("No payment server in this build"))

    fun shouldRefresh(intent: IntentModel, outcome: Int): Boolean = false

    fun createResult(intent: IntentModel, outcome: Int, failureMessage: String?): IntentResult =
        IntentResult(intent, outcome, failureMessage)

    companion object {
        @JvmField
        val EXPAND_FIELDS: List<String> = listOf("payment_method")
    }
}
