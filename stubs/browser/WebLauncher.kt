// Stand-in for a payment SDK type (Stripe), not the real SDK: the callers' members only; it pays nothing.
package browser

/** Opens a web address (in a browser tab). */
fun interface WebLauncher {
    fun open(url: String)
}
