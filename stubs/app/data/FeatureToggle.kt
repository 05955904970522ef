// Stand-in for a payment SDK feature flag (Stripe), not the real SDK.
package app.data

/** A feature that is on or off. */
interface FeatureToggle {
    fun isEnabled(): Boolean
}
