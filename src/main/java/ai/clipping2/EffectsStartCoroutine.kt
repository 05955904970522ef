/*
 * A suspend block run with a coroutine scope that, depending on kind, either applies the music
 * manager's recommended sound changes or collects the manager's state into an ActionRunner.
 */
package ai.clipping2

import app.action.ActionRunner
import kotlinx.coroutines.CoroutineScope

class EffectsStartCoroutine(
    private val owner: PrireNixViewModel,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> owner.musicManager.applyRecommendedSoundChanges()
            else -> owner.musicManager.state.collect(ActionRunner(owner, 9))
        }
    }
}
