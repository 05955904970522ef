// Stand-in for a payment SDK type (Stripe), not the real SDK: the callers' members only; it pays nothing.
package authapi

import auth.AuthSessionResponse
import java.util.Date

/** Posts bank-connection auth-session events. There is no payment server in this build: posting fails. */
class AuthSessionApi {
    suspend fun postEvent(clientSecret: String, date: Date, sessionId: String, events: List<*>): AuthSessionResponse =
        throw IllegalStateException("No payment server in this build")
}
