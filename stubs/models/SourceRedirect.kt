// Stand-in for a payment SDK type (Stripe), not the real SDK: the callers' members only; it pays nothing.
package models

/** A redirect to a payment source: the source's id and the key it was made with. */
class SourceRedirect(val sourceId: String?, val publishableKey: String?)
