// Stand-in for a payment SDK type (Stripe), not the real SDK: the callers' members only; it pays nothing.
package launching

import challenges.ChallengeArgs
import kotlinx.coroutines.CoroutineScope
import results.UnvalidatedResult
import threeds.ChallengeViewModel

/** Starts a 3-D Secure 2 challenge. The 3DS2 SDK is not in this build: the challenge ends failed (outcome 2). */
class StartChallengeBlock(
    private val args: ChallengeArgs,
    private val starter: ChallengeViewModel.Starter,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        UnvalidatedResult(args.clientSecret, 2, false, null, args.stripeAccountId)
}
