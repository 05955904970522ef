package blocks

import kotlinx.coroutines.CoroutineScope
import outcomes.OutcomeFailure
import outcomes.OutcomeSuccess

/** Runs [request] and gives its value as an OutcomeSuccess, or what it threw as an OutcomeFailure. */
class CatchingBlock(
    private val request: suspend (CoroutineScope) -> Any?,
    private val owner: Any?,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = try {
        OutcomeSuccess(request(scope))
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        OutcomeFailure(e)
    }
}
