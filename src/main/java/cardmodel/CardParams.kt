package cardmodel

/** Card parameters for creating a payment method: number, expiry, CVC, usage tokens and networks. */
class CardParams(
    val number: String,
    val expMonth: Int,
    val expYear: Int,
    val cvc: String?,
    val productUsage: Set<String> = emptySet(),
    val networks: Any? = null
)
