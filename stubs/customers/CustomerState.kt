// Stand-in for a payment SDK type (Stripe), not the real SDK: the callers' members only; it pays nothing.
package customers

import models.CustomerInfo
import selection.PaymentSelection
import sheetconfig.SheetFlags

/** The customer sheet's state. */
class CustomerState(
    val customer: CustomerInfo,
    val paymentMethods: List<*>,
    val selection: PaymentSelection?,
    val walletSelection: Any?,
    val flags: SheetFlags,
    val error: Throwable?,
)
