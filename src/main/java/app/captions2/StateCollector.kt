package app.captions2

import kotlinx.coroutines.CoroutineScope

// Mode 0: collects the view model's export progress flow with WaitingStateLogger.
// Other modes: collect the effects controller's state flow.
class StateCollector(
    private val mode: Int,
    private val viewModel: EditorV2ViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                viewModel.exportProgressFlow.collect(WaitingStateLogger.INSTANCE)
            }
            else -> {
                // A new EffectsCollector is built on every invocation, so no collector state
                // carries over between runs.
                viewModel.effectsController.stateFlow.collect(EffectsCollector(viewModel, 0))
            }
        }
    }
}
