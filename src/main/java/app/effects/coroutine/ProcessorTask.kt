package app.effects.coroutine

import kotlinx.coroutines.flow.Flow

/**
 * An owner whose events a coroutine collects for as long as the owner lives (kind 0 of
 * [EffectsCoroutineTask]): each event goes back to the owner through a LambdaCollector.
 */
interface ProcessorTask {
    val events: Flow<Any?>
}
