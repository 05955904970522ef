package app.paymentmodel

// Looks up the card brand of a code; unknown codes give Unknown.
object CardBrand {
    fun fromCode(code: String): cards.CardBrand =
        cards.CardBrand.values().firstOrNull { it.code == code } ?: cards.CardBrand.Unknown
}
