package cardmodel

/** A postal address of a card's billing details; every part is optional. */
class BillingDetails(
    val city: String?,
    val country: String?,
    val line1: String?,
    val line2: String?,
    val postalCode: String?,
    val state: String?
)
