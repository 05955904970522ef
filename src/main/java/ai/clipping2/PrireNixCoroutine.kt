/*
 * Runs one flow collection picked by branch and delivers each value to a PrireNixStateHandler
 * built with this fragment and a handler index from 0 to 3. Even branches collect straight away,
 * and the odd branches and else run the same collection inside repeatOnLifecycle(STARTED), so it
 * stops when the fragment drops below STARTED and starts again with fresh objects when it returns.
 * Branch 6 and else join positionFlow with musicEffectFlow through a TrackStepCoroutine and skip
 * results equal to the previous one.
 */
package ai.clipping2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.editor.TrackStepCoroutine
import flows.CombinedFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class PrireNixCoroutine(
    private val fragment: PrireNixFragment,
    private val viewModel: PrireNixViewModel,
    private val branch: Int,
) {

    suspend fun run() {
        // Pairs map to flows: 0/1 uiState, 2/3 volumeDialogState, 4/5 musicEffectState, 6 and
        // every other value the combined flow; for example branch 5 collects musicEffectState with
        // handler index 2, only while STARTED.
        when (branch) {
            0 -> viewModel.uiState.collect(PrireNixStateHandler(fragment, 0))
            1 -> fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(PrireNixStateHandler(fragment, 0))
            }
            2 -> viewModel.volumeDialogState.collect(PrireNixStateHandler(fragment, 1))
            3 -> fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.volumeDialogState.collect(PrireNixStateHandler(fragment, 1))
            }
            4 -> viewModel.musicEffectState.collect(PrireNixStateHandler(fragment, 2))
            5 -> fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.musicEffectState.collect(PrireNixStateHandler(fragment, 2))
            }
            6 -> {
                val playbackFlow = viewModel.positionFlow
                val adjustFlow = viewModel.musicManager.musicEffectFlow
                val transform = TrackStepCoroutine(viewModel, null, 6)
                val combined = CombinedFlow(playbackFlow, adjustFlow, transform, 2)
                // Consecutive equal combined values are dropped, so handler index 3 runs only when
                // the combined result changes.
                combined.distinctUntilChanged().collect(PrireNixStateHandler(fragment, 3))
            }
            else -> fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val playbackFlow = viewModel.positionFlow
                val adjustFlow = viewModel.musicManager.musicEffectFlow
                val transform = TrackStepCoroutine(viewModel, null, 6)
                val combined = CombinedFlow(playbackFlow, adjustFlow, transform, 2)
                combined.distinctUntilChanged().collect(PrireNixStateHandler(fragment, 3))
            }
        }
    }
}
