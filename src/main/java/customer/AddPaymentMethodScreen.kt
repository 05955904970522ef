package customer

/**
 * The sheet's screen for adding a payment method: the method's code, the pending bank account
 * result (for US bank accounts) and whether closing the sheet must be confirmed first.
 */
data class AddPaymentMethodScreen(
    val paymentMethodCode: String,
    val bankAccountResult: Any? = null,
    val confirmDismiss: Boolean = false,
) : SheetScreen
