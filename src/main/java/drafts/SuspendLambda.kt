/*
 * Runs the collection of editor UI events as a coroutine body for EditorFragment. Kind 1 passes a
 * new kind-0 body to e0_2.p together with the fragment lifecycle and RESUMED. Kind 0 collects
 * viewModel.uiEvents with a CollectorLambda. label drives a two-state machine in which 0 starts
 * the work and 1 is the resume point after a suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package drafts

import androidx.lifecycle.e0_2
import androidx.lifecycle.s_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

internal class SuspendLambda(
    val owner: EditorFragment,
    completion: Continuation<Any?>?,
    val kind: Int
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * label is 0 before the first run and 1 once the body has passed its suspending call; any
     * other value throws.
     */
    var label = 0

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // Each invoke runs a fresh copy made by create, so the copy's label starts at 0 and this
        // object is not run by invoke.
        val instance = create(arg1 as CoroutineScope, arg2 as Continuation<*>) as SuspendLambda

        return instance.invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            // The scope value is ignored; only owner and kind carry over to the copy.
            0 -> SuspendLambda(owner, completion as Continuation<Any?>, 0)
            else -> SuspendLambda(owner, completion as Continuation<Any?>, 1)
        }
    }

    override fun invokeSuspend(arg0: Result<Any?>): Any? {
        val unit: Any = Unit

        return when (kind) {
            0 -> {
                val coroutineSingletons = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        arg0.getOrThrow()
                        val flow = owner.viewModel.uiEvents
                        val collector = CollectorLambda(owner, 0)

                        // label is set before the call so that, if the call suspends, resuming
                        // enters branch 1 and finishes with Unit.
                        label = 1
                        if (flow.b(collector, this) !== coroutineSingletons) {
                            return unit
                        }
                        coroutineSingletons
                    }
                    1 -> {
                        arg0.getOrThrow()
                        return unit
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
            else -> {
                val coroutineSingletons = COROUTINE_SUSPENDED
                when(label) {
                    0 -> {
                        arg0.getOrThrow()

                        // runs the kind 0 block with the fragment lifecycle at RESUMED
                        val lifecycle = owner.Z().lifecycle
                        // This follows the same pattern as kind 0. A result that is not suspended
                        // finishes with Unit at once, and otherwise COROUTINE_SUSPENDED goes back
                        // to the caller.
                        label = 1
                        if (e0_2.p(lifecycle, s_2.RESUMED, SuspendLambda(owner, null, 0), this) !== coroutineSingletons) {
                            return unit
                        }
                    }
                    1 -> {
                        arg0.getOrThrow()
                        return unit
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                coroutineSingletons
            }
        }
    }
}
