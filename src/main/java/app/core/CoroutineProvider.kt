package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the editor's view models launch their work on. */
object CoroutineProvider {
    @JvmField
    val dispatchers = CoroutineDispatchers(io = Dispatchers.IO, main = Dispatchers.Main)

    /** [io] for file and audio work, [main] for player and UI calls. */
    class CoroutineDispatchers(val io: CoroutineDispatcher, val main: CoroutineDispatcher) : coroutines.CoroutineDispatchers
}
