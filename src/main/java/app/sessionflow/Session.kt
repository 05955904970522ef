package app.sessionflow

import app.session4.FeatureFlags

/** The recording session's feature switches, as the screenshot module reads them. */
object Session {
    /** Whether the feature flag of this name is on for the session. */
    @JvmStatic
    fun isFeatureEnabled(name: String): Boolean = FeatureFlags.isEnabled(name)
}
