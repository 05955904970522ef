// Stand-in for a payment SDK type (Stripe), not the real SDK: the callers' members only; it pays nothing.
package authenticators

import hosts.AuthActivityHost
import models.IntentModel
import requests.RequestOptions

/** Runs an intent's next action (3-D Secure, redirect ...) from [host]. */
interface IntentAuthenticator {
    suspend fun authenticate(host: AuthActivityHost, intent: IntentModel, options: RequestOptions)
}
