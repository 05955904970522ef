// Stand-in for a payment SDK type (Stripe), not the real SDK: the callers' members only; it pays nothing.
package state

/** The bank-connection sheet's state: the view effect waiting to be handled, if any. */
class SheetState(val viewEffect: Any?)
