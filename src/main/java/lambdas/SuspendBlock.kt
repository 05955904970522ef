@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package lambdas

import kotlin.coroutines.Continuation

/**
 * A suspending lambda of the coroutine runtime (kotlin.coroutines.jvm.internal.SuspendLambda) whose body is
 * runStep: each resume runs it with the resumed value (a failed result throws its error first).
 */
abstract class SuspendBlock(arity: Int, completion: Continuation<Any?>?) :
    kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion) {

    /** One step of the body: its result, or COROUTINE_SUSPENDED while it waits. */
    abstract fun runStep(result: Any?): Any?

    override fun invokeSuspend(result: Result<Any?>): Any? = runStep(result.getOrThrow())
}
