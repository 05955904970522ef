// Stand-in for the Stripe Financial Connections SDK's "no eligible accounts" error (the Stripe SDK is not
// part of this build).
package fcerrors

import apierrors.ApiRequestException
import fcmodel.InstitutionResult

class NoEligibleAccountsError(
    val accountsCount: Int,
    val institution: InstitutionResult,
    val businessName: String,
    cause: ApiRequestException
) : ApiRequestException(cause.error, cause)
