package authflow

import authresult.AuthResult

/** Tells the flow's dialog to close with [result]. */
data class FinishWithResult(val result: AuthResult)
