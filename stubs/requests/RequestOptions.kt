// Stand-in for a payment SDK type (Stripe), not the real SDK: the callers' members only; it pays nothing.
package requests

/** The key and connected account a payment request is made with. */
data class RequestOptions(val apiKey: String, val stripeAccount: String? = null)
