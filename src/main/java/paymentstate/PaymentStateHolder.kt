package paymentstate

import kotlinx.coroutines.flow.MutableStateFlow
import timeout.TimeoutValue

/** Holds the payment screen's UI state; shimmer is the timeout shown while it waits (null for none). */
class PaymentStateHolder {
    @JvmField
    val _uiState = MutableStateFlow(PaymentUiState())
}

/** The payment screen's UI state. */
data class PaymentUiState(val shimmer: TimeoutValue? = null)
