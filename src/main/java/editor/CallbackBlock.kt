package editor

import kotlinx.coroutines.CoroutineScope

/** Runs [callback] in the context it is started in; [kind] 0 is the only form. */
class CallbackBlock(private val callback: () -> Any?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = callback()
}
