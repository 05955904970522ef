package app.payments

/** Loads the payment sheet's next-action authenticators; only when [reflectionEnabled] are they looked up by reflection. */
class AuthenticatorLoader(val reflectionEnabled: Boolean)
