package app.core2

import fcflow.AccountsRequest
import kotlinx.coroutines.delay
import policies.RetryLimits
import retry.BackoffDelay

/**
 * Runs a request until it succeeds, waiting the delay before each try and giving up after the
 * retries the limits allow; the last failure is thrown.
 */
object RetryHelper {
    @JvmStatic
    suspend fun retry(delay: BackoffDelay, limits: RetryLimits, request: AccountsRequest): Any? {
        var tries = 0
        while (true) {
            delay(delay.delayMillis)
            try {
                return request.run()
            } catch (e: Exception) {
                tries++
                if (tries > limits.maxRetries) {
                    throw e
                }
            }
        }
    }
}
