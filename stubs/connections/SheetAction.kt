// Stand-in for a payment SDK type (Stripe), not the real SDK: the callers' members only; it pays nothing.
package connections

/** An action sent to the bank-connection sheet's model, by [code]. */
class SheetAction(val code: Int)
