package challenge

import challengedata.ChallengeRequestData
import challengedata.ChallengeResponseData

/** The ACS answered: the request, its response and the UI settings to show it with. */
class SuccessResult(
    val creqData: ChallengeRequestData,
    val cresData: ChallengeResponseData,
    val uiConfig: Any?
) : ChallengeResult()
