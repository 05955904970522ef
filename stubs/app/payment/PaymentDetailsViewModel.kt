// Stand-in for the payment SDK's card-details update screen model (Stripe Link), not the real SDK.
package app.payment

import androidx.activity.OnBackPressedCallback
import app.data.UpdatePaymentDetailsParams
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The model of the screen that updates a saved card: its back handling, its state, the payment
 * fields the form gives, the repository the update goes to, its logger and its navigator.
 */
class PaymentDetailsViewModel(
    val backHandler: OnBackPressedCallback,
    val mutableState: MutableStateFlow<State>,
    val repository: Repository,
    val logger: Logger,
    val navigator: Navigator,
) {
    val state: StateFlow<State>
        get() = mutableState

    /** The payment fields of a form, by API name; the stand-in form gives none. */
    fun buildPaymentFields(form: Any): Map<String, String> = emptyMap()

    /** The screen's state: the form (null until shown), the card, the default flag, the error and whether an update runs. */
    data class State(
        val form: Any?,
        val paymentMethodId: String,
        val setAsDefault: Boolean,
        val error: Throwable?,
        val isUpdating: Boolean,
    )

    /** Where updates of saved payment details go. */
    interface Repository {
        suspend fun updatePaymentDetails(params: UpdatePaymentDetailsParams): Result<Any?>
    }

    /** Logs the screen's errors. */
    interface Logger {
        fun error(message: String, error: Throwable)
    }

    /** Leaves the screen. */
    interface Navigator {
        fun navigateBack()
    }
}
