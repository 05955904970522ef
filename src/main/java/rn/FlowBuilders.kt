package rn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn

/**
 * The flow builders and operators of kotlinx.coroutines under their short names.
 */
object FlowBuilders {

    /**
     * MutableSharedFlow; bits 1, 2 and 4 of mask leave out the replay, the extra buffer and the
     * overflow policy (which may also come as another enum of the same constant names).
     */
    @JvmStatic
    fun a(replay: Int, extraBufferCapacity: Int, onBufferOverflow: Any?, mask: Int): Z_2<Any?> {
        val overflow = when {
            mask and 4 != 0 || onBufferOverflow == null -> BufferOverflow.SUSPEND
            onBufferOverflow is BufferOverflow -> onBufferOverflow
            else -> BufferOverflow.valueOf((onBufferOverflow as Enum<*>).name)
        }
        return Z_2(
            MutableSharedFlow(
                if (mask and 1 != 0) 0 else replay,
                if (mask and 2 != 0) 0 else extraBufferCapacity,
                overflow,
            )
        )
    }

    /** MutableStateFlow with the initial value. */
    @JvmStatic
    fun b(value: Any?): l0_2<Any?> = l0_2(MutableStateFlow(value))

    /** Collects the flow with the collector. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun g(flow: Any?, collector: Any?) {
        (flow as Flow<Any?>).collect(collector as FlowCollector<Any?>)
    }

    /** The flow without repeated values. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i(flow: Any?): Flow<Any?> = (flow as Flow<Any?>).distinctUntilChanged()

    /** The flow's first value. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun l(flow: Any?): Any? = (flow as Flow<Any?>).first()

    /** stateIn: the flow shared in the scope as a state flow that starts with initial. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun r(flow: Any?, scope: Any?, started: Any?, initial: Any?): StateFlow<Any?> =
        (flow as Flow<Any?>).stateIn(scope as CoroutineScope, started as SharingStarted, initial)
}
