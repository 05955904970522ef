package app.address

import app.composable.ComposableLambda

// Row content that shows the wrapped composable content (kind 1).
class ContentLambda(val content: ComposableLambda, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}
