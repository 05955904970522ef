package app.address

import app.addressflow.AddressResult
import kotlinx.coroutines.flow.MutableSharedFlow

// Carries the address form's results to whoever collects them.
class AddressFlowController {
    val results = MutableSharedFlow<AddressResult>()

    suspend fun dismiss(result: AddressResult) {
        results.emit(result)
    }
}
