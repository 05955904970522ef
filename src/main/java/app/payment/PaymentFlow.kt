package app.payment

/**
 * The result a payment flow ends with; [result] is null when nothing further is handed back.
 */
class PaymentFlow(@JvmField val result: Any?) {
    override fun toString(): String = "PaymentFlow(result=$result)"
}
