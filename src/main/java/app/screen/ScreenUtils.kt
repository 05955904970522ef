package app.screen

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.Flow

/**
 * State-flow helpers: a fixed or mutable state, and states derived from others by a mapping or a
 * combination. A derived state reads its value from the sources on demand, so it needs no scope
 * of its own.
 */
object ScreenUtils {
    /** A shared provider set by the session start; kept for whoever reads it later. */
    @JvmField
    @Volatile
    var provider: Any? = null

    /** A mutable state flow holding the value. */
    @JvmStatic
    fun stateOf(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)

    /** The source's value passed through transform, as a state flow. */
    @JvmStatic
    fun mapState(source: StateFlow<Any?>, transform: (Any?) -> Any?): StateFlow<Any?> =
        DerivedState({ transform(source.value) }, source.map { transform(it) })

    /** The two sources' values combined by transform, as a state flow. */
    @JvmStatic
    fun combineState(first: StateFlow<Any?>, second: StateFlow<Any?>, transform: (Any?, Any?) -> Any?): StateFlow<Any?> =
        DerivedState({ transform(first.value, second.value) }, combine(first, second) { a, b -> transform(a, b) })

    private class DerivedState(
        private val read: () -> Any?,
        private val changes: Flow<Any?>,
    ) : StateFlow<Any?> {
        override val value: Any?
            get() = read()

        override val replayCache: List<Any?>
            get() = listOf(value)

        override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
            coroutineScope {
                changes.distinctUntilChanged().collect(collector)
            }
            awaitCancellationForever()
        }

        private suspend fun awaitCancellationForever(): Nothing = kotlinx.coroutines.awaitCancellation()
    }
}
