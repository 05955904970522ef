// Stand-in for payment SDK session arguments (Stripe), not the real SDK.
package app.session

/** The arguments a session is looked up by: its key. */
class SessionArgs(val key: String)
