package rn

import kotlinx.coroutines.flow.StateFlow

/**
 * A state flow (kotlinx.coroutines.flow.StateFlow) under its short name; the state flows of this
 * package (U_2, l0_2) are ones.
 */
interface j0_2<T> : StateFlow<T>
