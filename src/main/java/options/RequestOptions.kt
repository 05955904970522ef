package options

/** Who a request is made as: the API key and the connected account (null for none). */
class RequestOptions(@JvmField val apiKey: String, @JvmField val accountId: String?, @Suppress("UNUSED_PARAMETER") mask: Int)
