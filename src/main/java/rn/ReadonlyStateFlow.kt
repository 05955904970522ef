package rn

import kotlinx.coroutines.flow.StateFlow

/**
 * A read-only view of a state flow: it can be read and collected but not set; state is the flow
 * it shows. It is also a flow of this package (i_2), as the form's callers take it.
 */
class ReadonlyStateFlow(@JvmField val state: StateFlow<Any?>) : StateFlow<Any?> by state, i_2
