package challengedata

/** A challenge response could not be read: the protocol error code, its description and detail. */
class ChallengeParseException(val code: Int, val description: String, val detail: String) :
    Exception("$code - $description ($detail)")
