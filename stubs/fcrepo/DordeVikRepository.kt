// Stand-in for the Stripe Financial Connections SDK's institutions repository (the Stripe SDK is not part of
// this build): there is no Stripe backend here, so every fetch fails with an API error.
package fcrepo

import apierrors.ApiRequestException

class DordeVikRepository {
    suspend fun fetch(name: String): Any? {
        throw ApiRequestException(ApiRequestException.ApiError("Financial Connections is not available", null))
    }
}
