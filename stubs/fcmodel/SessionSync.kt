// Stand-in for the Stripe Financial Connections SDK's session sync (the Stripe SDK is not part of this
// build): the session manifest it brought.
package fcmodel

import com.stripe.android.financialconnections.model.FinancialConnectionsAuthorizationSession

class SessionSync(val manifest: Manifest?) {
    class Manifest(
        val activeAuthSession: FinancialConnectionsAuthorizationSession?,
        val activeInstitution: InstitutionResult?,
        val businessName: String?,
        val connectPlatformName: String?,
        val isDirectFlow: Boolean
    )
}
