package challenge

/** The exchange failed with an exception. */
class RuntimeErrorResult(val throwable: Throwable) : ChallengeResult()
