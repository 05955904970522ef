// Stand-in for a payment SDK type (Stripe), not the real SDK: the callers' members only; it pays nothing.
package threeds

import kotlin.coroutines.CoroutineContext

/** The 3-D Secure 2 challenge screen's model; [starter] starts the challenge on its work context. */
class ChallengeViewModel(val starter: Starter) {
    /** Starts challenges on [workContext]. */
    class Starter(val workContext: CoroutineContext)
}
