package app.brands

// Which card brands are accepted.
sealed interface BrandAcceptance

// Every brand is accepted.
object AllBrands : BrandAcceptance

// Only the listed brands are accepted.
class AllowedBrands(val brands: List<cards.CardBrand>) : BrandAcceptance
