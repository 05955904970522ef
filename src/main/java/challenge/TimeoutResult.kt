package challenge

import challengedata.ChallengeRequestData

/** The ACS did not answer in time. */
class TimeoutResult(val creqData: ChallengeRequestData) : ChallengeResult()
