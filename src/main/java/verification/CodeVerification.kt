package verification

/** Verified by a code: the id and the code entered. */
class CodeVerification(@JvmField val id: String, @JvmField val value: String) : Verification()
