// Stand-in for the Stripe SDK's API exception (the Stripe SDK is not part of this build): the API error it
// carries, with the error's extra fields.
package apierrors

open class ApiRequestException(val error: ApiError?, cause: Throwable? = null) : Exception(error?.message, cause) {
    class ApiError(val message: String?, val extraFields: Map<String, Any?>?)
}
