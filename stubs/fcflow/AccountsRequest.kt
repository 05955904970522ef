// Stand-in for the Stripe Financial Connections SDK's accounts request (the Stripe SDK is not part of this
// build): one try fetches the session's accounts through the repository of its kind-21 ComponentHost.
package fcflow

import app.core4.ComponentHost
import com.stripe.android.financialconnections.model.FinancialConnectionsAuthorizationSession
import fcconfig.SheetConfiguration
import fcmodel.AccountsResult
import fcmodel.SessionSync
import fcrepo.AccountsRepository

class AccountsRequest(
    val host: ComponentHost,
    val authSession: FinancialConnectionsAuthorizationSession,
    val manifest: SessionSync.Manifest,
    val sync: SessionSync,
    val canRetry: Boolean,
    val previous: Any?
) {
    suspend fun run(): AccountsResult {
        val repository = host.first as AccountsRepository
        val configuration = host.second as SheetConfiguration
        return repository.fetchAccounts(configuration.clientSecret, authSession.id)
    }
}
