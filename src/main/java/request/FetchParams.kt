package request

/** The parameters of a fetch request; which are set depends on the caller. */
class FetchParams(
    @JvmField val email: String,
    @JvmField val mode: RequestMode,
    @JvmField val phoneNumber: String,
    @JvmField val country: String,
    @JvmField val name: String,
    @JvmField val extraData: ExtraData?,
    @JvmField val locale: String?,
    @JvmField val amount: Int?,
    @JvmField val currency: String?
)
