package link

/** Where the customer's Link account stands: signed in, signed in but to be verified, or signed out. */
enum class AccountStatus {
    LoggedIn,
    NeedsVerification,
    LoggedOut
}
