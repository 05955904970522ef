package rn

import kotlinx.coroutines.flow.StateFlow

/**
 * A read-only view of a state flow: it can be read and collected but not set; state is the flow
 * it shows.
 */
class U_2<T>(@JvmField val state: StateFlow<T>) : StateFlow<T> by state, j0_2<T>
