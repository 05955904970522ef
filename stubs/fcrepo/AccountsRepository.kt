// Stand-in for the Stripe Financial Connections SDK's accounts repository (the Stripe SDK is not part of
// this build): there is no Stripe backend here, so every fetch fails with an API error.
package fcrepo

import apierrors.ApiRequestException
import fcmodel.AccountsResult

class AccountsRepository {
    suspend fun fetchAccounts(clientSecret: String, sessionId: String): AccountsResult {
        throw ApiRequestException(ApiRequestException.ApiError("Financial Connections is not available", null))
    }
}
