package app.composable

import androidx.compose.runtime.internal.composableLambdaInstance

// A composable lambda under its group key; hands on to the Compose runtime's lambda instance.
class ComposableLambda(val key: Int, val block: Any, val tracked: Boolean) {
    val instance = composableLambdaInstance(key, tracked, block)
}
