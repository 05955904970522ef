/*
 * Builds the payment-method spec for Australian BECS direct debit with billing details.
 */
package payments

object PaymentMethodSpecs {
    @JvmStatic
    fun create(auBecsDebit: AuBecsDebitParams, billingDetails: BillingDetailsParams): PaymentMethodSpec =
        PaymentMethodSpec("au_becs_debit", auBecsDebit.toParamMap(), billingDetails)
}
