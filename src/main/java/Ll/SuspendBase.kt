@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package Ll

import kotlin.coroutines.Continuation

/**
 * The Kotlin runtime's ContinuationImpl with invokeSuspend handed on to invokeRaw, which gets the
 * result as it came (a value or a failure). Written in Kotlin so that Kotlin subclasses of InteropSuspendLambda
 * see invokeSuspend implemented; InteropSuspendLambda implements invokeRaw.
 */
abstract class SuspendBase(completion: Continuation<Any?>?) :
    kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeRaw(result.value)

    protected abstract fun invokeRaw(result: Any?): Any?
}
