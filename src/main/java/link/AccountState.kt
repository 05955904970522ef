package link

/** The Link account's state: its current value. */
class AccountState(val value: Any?)
