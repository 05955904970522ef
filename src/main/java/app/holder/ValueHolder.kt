package app.holder

import androidx.compose.runtime.State

/** Holds one observable value. */
class ValueHolder(@JvmField val state: State<Any?>)
