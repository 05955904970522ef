// Stand-in for a payment SDK type (Stripe), not the real SDK: the callers' members only; it pays nothing.
package wallets

/** No wallet chosen. */
object NoSelection
