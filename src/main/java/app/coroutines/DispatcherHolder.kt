package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** A dispatcher for the editor's background work; [shared] runs it on the shared default pool. */
class DispatcherHolder(val dispatcher: CoroutineDispatcher) {
    companion object {
        @JvmField
        val shared = DispatcherHolder(Dispatchers.Default)
    }
}
