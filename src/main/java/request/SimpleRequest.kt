package request

/** A confirm request without a verification value. */
class SimpleRequest(
    @JvmField val clientSecret: String,
    @JvmField val id: String,
    @JvmField val userAgent: String,
    @JvmField val data: Any?
) : ApiRequest
