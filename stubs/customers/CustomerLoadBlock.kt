// Stand-in for a payment SDK type (Stripe), not the real SDK: the callers' members only; it pays nothing.
package customers

import kotlinx.coroutines.CoroutineScope

/** One load of [loader]: [kind] 0 the customer, 1 its payment methods, 2 its selected method. */
class CustomerLoadBlock(
    private val loader: CustomerDataLoader,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> loader.loadCustomer()
        1 -> loader.loadPaymentMethods()
        else -> loader.loadSelection()
    }
}
