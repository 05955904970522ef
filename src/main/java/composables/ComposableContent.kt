package composables

import androidx.compose.runtime.internal.ComposableLambda

/**
 * A composable lambda under its group key: calls of any arity go to the runtime's composable
 * lambda, which keeps the body and restarts the readers of it when the body changes. Two
 * contents are equal when they stand for the same runtime lambda, so that a remembered one keeps
 * its callers skippable.
 */
open class ComposableContent(private val lambda: ComposableLambda) : ComposableLambda by lambda {

    /** A content not remembered in a composition; tracked says whether it records its readers. */
    constructor(key: Int, block: Any, tracked: Boolean) : this(ComposableLambdaFactory.instance(key, tracked, block))

    override fun equals(other: Any?): Boolean =
        this === other || (other is ComposableContent && other.lambda == lambda)

    override fun hashCode(): Int = lambda.hashCode()

    /** Calls the content with one argument. */
    fun f(p1: Any?, composer: androidx.compose.runtime.Composer, changed: Int): Any? = lambda.invoke(p1, composer, changed)
}
