/*
 * Runs one of two view-model jobs chosen by kind. Kind 0 collects the debounced commands flow into
 * a CommandCollector. Any other kind runs a background step on the IO dispatcher and then emits a
 * generation-in-progress state.
 */
package app.garnerex

import app.common.view.GarneRexState
import app.common.view.GenerationInProgress
import app.flow.CommandTimeout
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.withContext

internal class CheckStateTask(private val any:GarneRexViewModel,private val kind:Int,) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers launch it in; the continuation is the coroutine's own. */
    constructor(any: GarneRexViewModel, completion: Continuation<*>?, kind: Int) : this(any, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke() {
        if (kind == 0) {
            with(any) {
                commands.debounce(CommandTimeout(7)).collect(CommandCollector(this, 0))
            }
        } else {
            with(any) {
                withContext(Dispatchers.IO) { BackgroundTask(2, 0, null).invoke() }
                // The flag is true only when the current status holds an in-progress generation
                // with isRetry set. A null status, another kind of generation or isRetry false all
                // give false, so a retry stays marked as one.
                val retrying = (loadingStatus.value as GarneRexState?)?.generation?.let { it is GenerationInProgress && it.isRetry } == true
                events.tryEmit(LoadingStatusState(GenerationInProgress(retrying)))
            }
        }
    }
}
