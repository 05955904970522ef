package rn

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A mutable shared flow under its short member names: q emits without suspending (tryEmit).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class Z_2<T>(@JvmField val flow: MutableSharedFlow<T>) : MutableSharedFlow<T> by flow {

    fun q(value: T): Boolean = flow.tryEmit(value)
}
