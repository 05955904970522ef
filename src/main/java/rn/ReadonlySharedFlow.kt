package rn

import kotlinx.coroutines.flow.SharedFlow

/**
 * A read-only view of a shared flow: it can be collected but not emitted to.
 */
class ReadonlySharedFlow<T>(private val flow: SharedFlow<T>) : SharedFlow<T> by flow
