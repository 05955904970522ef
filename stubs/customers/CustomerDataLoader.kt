// Stand-in for a payment SDK type (Stripe), not the real SDK: the callers' members only; it pays nothing.
package customers

import models.CustomerInfo
import selection.PaymentSelection

/** Loads a payment customer's data. There is no payment server in this build: every load fails. */
class CustomerDataLoader {
    suspend fun loadCustomer(): Result<CustomerInfo> = Result.failure(IllegalStateException("No payment server in this build"))

    suspend fun loadPaymentMethods(): Result<List<Any?>> = Result.failure(IllegalStateException("No payment server in this build"))

    suspend fun loadSelection(): Result<PaymentSelection?> = Result.failure(IllegalStateException("No payment server in this build"))
}
