package verification

/** How a payment is verified; details carry extra data sent with the request. */
sealed class Verification {
    class Details(@JvmField val data: Any?)
}
