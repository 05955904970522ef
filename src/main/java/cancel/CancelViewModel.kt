package cancel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import reason.CancelReason

/**
 * The screen that cancels a running session: it shows the cancelling state, asks the canceller to
 * cancel the session of its arguments and closes once that worked; a failure is shown instead.
 */
class CancelViewModel(
    val arguments: Arguments,
    val canceller: Canceller,
    val interruptionGuard: InterruptionGuard,
    private val onClose: () -> Unit
) : ViewModel() {
    val uiState = MutableStateFlow(UiState())

    /** Runs onSuccess when the cancel worked; otherwise the screen leaves the cancelling state and shows the error. */
    fun handleCancelResult(result: Result<Unit>, onSuccess: () -> Unit) {
        result.fold(
            { onSuccess() },
            { error -> uiState.update { it.copy(isCancelling = false, error = error) } }
        )
    }

    fun close() {
        onClose()
    }

    data class UiState(val isCancelling: Boolean = false, val error: Throwable? = null)

    class Arguments(val session: Session)

    class Session(val id: SessionId)

    class SessionId(val value: String)

    /** Guards the session against interruptions while enabled. */
    class InterruptionGuard(var enabled: Boolean = true)

    fun interface Canceller {
        suspend fun cancel(sessionId: String, reason: CancelReason, notify: Boolean): Result<Unit>
    }
}
