package app.checkout

import app.payment3.PaymentMethodMetadata
import kotlinx.coroutines.CoroutineScope

// Drives the payment form of one payment method metadata.
class FormController(
    val scope: CoroutineScope,
    val fieldStates: FieldStateHolder,
    val cardRangeFactory: Any?,
    val metadata: PaymentMethodMetadata,
    val effectsLoader: Any?,
    val mapper: Any?,
    val initialSelection: Any?,
    val isLink: Boolean,
    val eventReporter: Any?,
    val savedStateHandle: Any?
)
