package account

/** The state of the customer's Link account: [ErrorOrigin] when it failed, [LinkAccountLoaded] once read. */
interface LinkAccountState
