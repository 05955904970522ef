package cardmodel

import cards.CardBrand

/**
 * A card as read from a card form: brand, the product-usage tokens of the form it came from,
 * number, expiry and CVC, with the billing address and networks when known.
 */
class CardPaymentParams(
    val brand: CardBrand,
    val productUsage: Set<String>,
    val number: String,
    val expMonth: Int,
    val expYear: Int,
    val cvc: String?,
    val billingDetails: BillingDetails? = null,
    val shouldAttachToCustomer: Any? = null
) {
    /** The card as request parameters: a "card" map with number, exp_month, exp_year and cvc. */
    fun toParamMap(): Map<String, Any?> {
        val card = java.util.HashMap<String, Any?>()
        card["number"] = number
        card["exp_month"] = expMonth
        card["exp_year"] = expYear
        card["cvc"] = cvc
        return mapOf("card" to card)
    }
}
