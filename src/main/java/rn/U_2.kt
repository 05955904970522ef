package rn

import kotlinx.coroutines.flow.StateFlow

/**
 * A read-only view of a state flow: it can be read and collected but not set.
 */
class U_2<T>(private val flow: StateFlow<T>) : StateFlow<T> by flow, j0_2<T>
