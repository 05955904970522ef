package state

import kotlinx.coroutines.flow.Flow

/** Follows [updates] and is told each new state. */
interface StateWatcher {
    val updates: Flow<Any?>

    fun onState(state: Any?)
}
