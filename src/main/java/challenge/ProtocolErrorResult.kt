package challenge

import challengedata.ErrorData

/** The exchange broke the protocol; [data] is the error message. */
class ProtocolErrorResult(val data: ErrorData) : ChallengeResult()
