package challenge

/** How a challenge request ended. */
sealed class ChallengeResult
