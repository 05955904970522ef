package verification

/** Verified by a value, with details. */
class DetailedVerification(
    @JvmField val id: String,
    @JvmField val value: String,
    @JvmField val details: Verification.Details?
) : Verification()
