// Stand-in for a payment SDK session registry (Stripe), not the real SDK.
package app.session

/** Looks sessions up in its registry. */
class SessionResolver(val registry: Registry) {
    /** The sessions by key. */
    interface Registry {
        fun resolve(key: String): Any?
    }
}
