package app.billing

/**
 * Billing details as a form holds them: whether they are collected (options.enabled) and the
 * details entered so far (null until any are).
 */
class FormState(@JvmField val options: Options, @JvmField val details: Details?) {
    class Options(@JvmField val enabled: Boolean)

    class Details(
        @JvmField val name: String?,
        @JvmField val email: String?,
        @JvmField val phone: String?,
        @JvmField val address: Address?
    )

    class Address(
        @JvmField val line1: String?,
        @JvmField val line2: String?,
        @JvmField val city: String?,
        @JvmField val state: String?,
        @JvmField val postalCode: String?,
        @JvmField val country: String?
    )
}
