package account

/** The Link account state after a failure; it carries nothing. */
object ErrorOrigin : LinkAccountState
