package results

import challenge.ChallengeResult
import challenge.TimeoutResult
import challengedata.ChallengeRequestData

/** Results for challenge requests that timed out. */
object TimeoutResults {
    @JvmStatic
    fun forRequest(creq: ChallengeRequestData): ChallengeResult = TimeoutResult(creq)
}
