package app.checkout

import app.address.AddressFlowController
import app.addressflow.AddressResult
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import kotlinx.coroutines.CoroutineScope

// Kind 3: hands the address result on to the controller, then closes the address screen.
class CheckoutLambda(
    val controller: AddressFlowController,
    val activity: AddressElementActivity,
    val result: AddressResult,
    val continuation: Any?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.dismiss(result)
        activity.finish()
    }
}
