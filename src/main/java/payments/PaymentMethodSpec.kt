package payments

/** A payment method's type and details as the request map sends them. */
class PaymentMethodSpec(
    private val type: String,
    private val typeParams: Map<String, Any?>,
    private val billingDetails: BillingDetailsParams?
) {
    fun toParamMap(): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["type"] = type
        map[type] = HashMap(typeParams)
        if (billingDetails != null) {
            map["billing_details"] = billingDetails.toParamMap()
        }
        return map
    }
}
