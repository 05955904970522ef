package app.loader

import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation

/**
 * Loads content for a request and publishes what it is doing in [state].
 */
interface ContentLoader {
    val state: StateFlow<Any?>

    fun load(request: LoadRequest?, continuation: Continuation<Any?>): Any?

    companion object {
        @JvmStatic
        fun load(loader: ContentLoader?, request: LoadRequest?, continuation: Continuation<Any?>): Any? =
            loader!!.load(request, continuation)
    }
}
