// Stand-in for a payment SDK type (Stripe), not the real SDK: the callers' members only; it pays nothing.
package hosts

/** The screen an authentication is started from. */
interface AuthActivityHost {
    fun startAuthActivity(intent: android.content.Intent, requestCode: Int)
}
