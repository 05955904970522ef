package verification

/** Verified by id alone, with details. */
class SimpleVerification(@JvmField val id: String, @JvmField val details: Verification.Details?) : Verification()
