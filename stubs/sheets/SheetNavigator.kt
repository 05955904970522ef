// Stand-in for a payment SDK type (Stripe), not the real SDK: the callers' members only; it pays nothing.
package sheets

/** Moves the bank-connection sheet to a screen. */
interface SheetNavigator {
    fun navigate(destination: Any?)
}
