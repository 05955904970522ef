package outcomes

/** A request that failed with [error]. */
data class OutcomeFailure(val error: Throwable) : Outcome()
