package request

/** A confirm request carrying the verification value. */
class DetailedRequest(
    @JvmField val clientSecret: String,
    @JvmField val id: String,
    @JvmField val value: String,
    @JvmField val userAgent: String,
    @JvmField val data: Any?
) : ApiRequest
