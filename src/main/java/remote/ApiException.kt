package remote

/** The sticker service answered with an error instead of a result. */
class ApiException(message: String? = null) : Exception(message)
