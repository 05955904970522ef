package app.financial

import android.util.Log
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Records that the user went back from [pane] (null when no pane was shown) in the bank-connection
 * sheet run by [viewModel].
 */
class BackNavigationTask(
    val pane: Pane?,
    val viewModel: Any?
) : suspend (CoroutineScope) -> Unit {
    /** The form the callers launch it in; the continuation is the coroutine's own. */
    constructor(pane: Pane?, viewModel: Any?, completion: Continuation<*>?) : this(pane, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        Log.d("FinancialConnections", "Back navigation from pane " + pane)
    }
}
