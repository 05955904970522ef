package app.paymentcomponent

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.util.function.Supplier

// The payment sheet's dependencies: its configuration and the providers of its parts.
class PaymentComponent(
    val configuration: Configuration,
    val interactorProvider: Supplier<*>,
    val handlerProvider: Supplier<Handler>,
    val sheetStateProvider: Supplier<SheetState>,
    val cardRangeFactoryProvider: Supplier<*>,
    val eventReporterProvider: Supplier<*>,
    val loggerProvider: Supplier<*>,
    val stateProvider: Supplier<*>,
    val customerProvider: Supplier<*>,
    val linkProvider: Supplier<*>,
    val paymentMode: Boolean,
    val sessionContext: Any?
) {
    class Configuration(
        val intent: Any?,
        val brandOptions: BrandOptions?,
        val merchantName: String,
        val billingDefaults: Any?,
        val customLabel: String?
    )

    // Card brands the merchant accepts: all, or only brandCodes when restricted.
    class BrandOptions(val restricted: Boolean, val brandCodes: List<String>?)

    class Handler(val configuration: Any?, val logger: Any?)

    // The sheet's state holder: its confirmation handler and saved state.
    abstract class SheetState : ViewModel() {
        abstract val confirmationHandler: Any?
        abstract val savedStateHandle: SavedStateHandle
    }
}
