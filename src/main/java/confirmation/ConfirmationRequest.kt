package confirmation

import payments.PaymentInput

/** A request to confirm a payment: the customer's input, the configuration and an optional intent. */
class ConfirmationRequest(val input: PaymentInput, val config: ConfigHolder, val intent: Any?)
