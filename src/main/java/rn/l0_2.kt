package rn

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A mutable state flow under its short member names: h compares and sets, i emits, j sets the
 * value, k sets it when the expected value matches (or always, when the expected value is null).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class l0_2<T>(@JvmField val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {

    fun h(expect: T, update: T): Boolean = flow.compareAndSet(expect, update)

    suspend fun i(value: T) = flow.emit(value)

    fun j(value: T) {
        flow.value = value
    }

    fun k(expect: T?, update: T): Boolean {
        if (expect == null) {
            flow.value = update
            return true
        }
        return flow.compareAndSet(expect, update)
    }
}
