package outcomes

/** The result of a request: [OutcomeSuccess] or [OutcomeFailure]. */
sealed class Outcome
