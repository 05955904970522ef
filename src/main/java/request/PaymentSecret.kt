package request

/** A payment intent client secret; a malformed one is refused. */
class PaymentSecret(@JvmField val value: String) {
    init {
        require(Regex("^pi_[^_]+_secret_[^_]+$").matches(value)) {
            "Invalid Payment Intent client secret: $value"
        }
    }
}
