// Stand-in for a payment SDK type (Stripe), not the real SDK: the callers' members only; it pays nothing.
package results

/**
 * What an authentication screen gave back: client secret, outcome (0 unknown, 1 succeeded,
 * 2 failed, 3 canceled, 4 timed out), whether its source may be canceled, source and account.
 */
class UnvalidatedResult(
    val clientSecret: String,
    val outcome: Int,
    val canCancelSource: Boolean,
    val source: String?,
    val stripeAccountId: String?,
) {
    /** This result, when it names a client secret; else throws. */
    fun validate(): UnvalidatedResult {
        require(clientSecret.isNotBlank()) { "Invalid client_secret value in result Intent." }
        return this
    }
}
