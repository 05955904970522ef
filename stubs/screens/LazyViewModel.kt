// Stand-in for a payment SDK type (Stripe), not the real SDK: the callers' members only; it pays nothing.
package screens

/** A view model made on first use. */
class LazyViewModel(private val factory: () -> Any?) {
    val value: Any? by lazy(factory)
}
