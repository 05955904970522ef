package app.coroutine

/** The coroutine scope a task runs in, under the name its callers use. */
typealias TaskScope = kotlinx.coroutines.CoroutineScope
