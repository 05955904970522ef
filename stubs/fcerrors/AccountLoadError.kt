// Stand-in for the Stripe Financial Connections SDK's account load error (the Stripe SDK is not part of
// this build).
package fcerrors

import apierrors.ApiRequestException
import fcmodel.InstitutionResult

class AccountLoadError(
    val directFlow: Boolean,
    val canRetry: Boolean,
    val institution: InstitutionResult,
    cause: ApiRequestException
) : ApiRequestException(cause.error, cause)
