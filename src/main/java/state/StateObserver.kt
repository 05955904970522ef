package state

import kotlinx.coroutines.flow.Flow

/** Follows the updates of a store. */
interface StateObserver {
    val store: Store

    interface Store {
        val updates: Flow<Any?>
    }
}
