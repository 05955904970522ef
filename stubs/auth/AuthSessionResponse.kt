// Stand-in for a payment SDK type (Stripe), not the real SDK: the callers' members only; it pays nothing.
package auth

/** The server's answer to an auth-session event. */
class AuthSessionResponse(val id: String?)
