package app.bridge3

import kotlinx.coroutines.CoroutineScope

/**
 * Suspending block that collects one of [owner]'s flows with an [OwnerBlock],
 * selected by [variant].
 */
class SuspendBlock(private val owner: RootHolder, private val variant: Int) {
    /**
     * Each collect suspends until its flow completes or the coroutine is cancelled. Any variant
     * other than 0 or 1 collects flowHolder.updates.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> owner.effects.collect(OwnerBlock(owner, 0))
            1 -> owner.flow.collect(OwnerBlock(owner, 1))
            else -> owner.flowHolder.updates.collect(OwnerBlock(owner, 2))
        }
    }
}
