package app.financial

import app.composable.ComposableLambda

// The row a list screen shows when it has no payload.
object EmptyContent {
    val content = ComposableLambda(0, { _: Any?, _: Any?, _: Any? -> Unit }, false)
}
