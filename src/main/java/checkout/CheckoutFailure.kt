package checkout

/** The result of a checkout that failed, with the error it failed with. */
class CheckoutFailure(val error: Throwable)
