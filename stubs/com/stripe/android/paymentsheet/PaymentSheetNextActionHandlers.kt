// A stand-in for the Stripe SDK's registry of payment-sheet next-action handlers: it holds none.
package com.stripe.android.paymentsheet

object PaymentSheetNextActionHandlers {
    /** The handlers by action type: none. */
    fun get(): Map<Any?, Any?> = emptyMap()
}
