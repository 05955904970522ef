package repository

import options.RequestOptions
import request.ApiRequest
import request.ApiResponse
import request.FetchParams

/** The payment API calls made on behalf of the sheet. */
interface ApiRepository {
    suspend fun fetch(params: FetchParams, options: RequestOptions): Result<Any?>

    suspend fun sendPayment(clientSecret: String, request: ApiRequest, options: RequestOptions): Result<ApiResponse>

    suspend fun sendSetup(clientSecret: String, request: ApiRequest, options: RequestOptions): Result<ApiResponse>
}
