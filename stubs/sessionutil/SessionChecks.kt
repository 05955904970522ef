// Stand-in for the Stripe Financial Connections SDK's session checks (the Stripe SDK is not part of this
// build).
package sessionutil

import fcmodel.SessionSync

object SessionChecks {
    @JvmStatic
    fun isDirectFlow(sync: SessionSync): Boolean = sync.manifest?.isDirectFlow ?: false
}
