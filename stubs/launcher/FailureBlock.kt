// Stand-in for a payment SDK type (Stripe), not the real SDK: the callers' members only; it pays nothing.
package launcher

import kotlinx.coroutines.CoroutineScope

/** Ends the launcher with [error] (on the UI context). [kind] is its place in the caller. */
class FailureBlock(
    private val viewModel: PaymentLauncherViewModel,
    private val error: Throwable,
    private val params: Map<String, String>,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        viewModel.failure = error
        return Unit
    }
}
