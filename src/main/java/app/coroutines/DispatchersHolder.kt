package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the editors switch to: [dispatchers] holds the main and io ones of the coroutine library. */
object DispatchersHolder {
    @JvmField
    val dispatchers = AppDispatchers(Dispatchers.Main, Dispatchers.IO, Dispatchers.Default)

    /** The main, io and default dispatchers. */
    class AppDispatchers(
        val main: CoroutineDispatcher,
        val io: CoroutineDispatcher,
        val default: CoroutineDispatcher,
    )
}
