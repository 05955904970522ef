// Stand-in for a payment SDK type (Stripe), not the real SDK: the callers' members only; it pays nothing.
package sheets

/** The screen hosting the bank-connection sheet. */
interface SheetHost {
    fun finishWith(result: Any?)
}
