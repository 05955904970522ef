/*
 * Runs one gesture-handling suspend block as a two-state coroutine. l makes a fresh copy through
 * n, carrying over inputScope, owner and caseId, and starts it with t. t uses label to tell a
 * first entry from a resume. caseId 0 passes a ScopeBlock to on.C_2.m, 1 passes a GestureBlock to
 * EachGesture.c, and any other value builds a set of owner-bound callbacks for EachGesture.c.
 */
package app.tasks

import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2

import app.core2.EachGesture

/**
 * Suspend block run against a pointer-input scope; [caseId] selects which gesture handling it awaits.
 */
class CoroutineAction : Ll.InteropSuspendLambda, Tl.n_2 {
    /**
     * Starts at 0 and becomes 1 once the block has been started; any other value on entry to t
     * makes it throw IllegalStateException.
     */
    @JvmField var label: Int = 0
    @JvmField val caseId: Int
    @JvmField val inputScope: p1.C_2
    @JvmField val owner: GestureOwner
    constructor(inputScope: p1.C_2, owner: GestureOwner, completion: Jl.InteropContinuation?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.inputScope = inputScope
        this.owner = owner
    }
    override fun l(arg1: Any?, arg2: Any?): Any? {
        val scope = arg1 as kotlinx.coroutines.CoroutineScope
        val completion = arg2 as Jl.InteropContinuation
        return (n(completion, scope) as CoroutineAction).t(El.C_2.a)
    }

    override fun t(result: Any?): Any? {
        val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                H4_2.j(result)
                // Set before the call, so a resume after suspension takes the label 1 branch
                // instead of starting the block a second time.
                this.label = 1
                val outcome: Any? = when (this.caseId) {
                    0 -> on.C_2.m(ScopeBlock(inputScope, owner, null, 0), this)
                    1 -> EachGesture.c(inputScope, GestureBlock(owner, null), this)
                    else -> {
                        val startCallback = StartCallback(owner, 0)
                        val endCallback = EventCallback(owner, 0)
                        val cancelCallback = EventCallback(owner, 1)
                        val dragCallback = DragCallback(owner, 2)
                        val wrappedStart = CallbackAdapter(startCallback, 4)
                        val wrappedEnd = an.O_2(endCallback, 22)
                        val slopRef = Ul.w_2()
                        // The start and end callbacks are wrapped before being passed, while the
                        // drag and cancel callbacks go in directly; slopRef is a new Ul.w_2.
                        EachGesture.c(inputScope, t0.x_2(t0.w_2.b, slopRef, null, wrappedStart, dragCallback,
                            cancelCallback, wrappedEnd, null), this)
                    }
                }
                // The suspension marker is passed up unchanged so the caller waits; any other
                // outcome means the block finished without suspending.
                if (outcome == suspended) {
                    return suspended
                }
                return El.C_2.a
            }
        }
        when (this.label) {
            1 -> {
                H4_2.j(result)
            }
            else -> { throw IllegalStateException("call to 'resume' before 'invoke' with coroutine") }
        }
        return El.C_2.a
    }

    override fun n(completion: Jl.InteropContinuation?, value: Any?): Jl.InteropContinuation {
        // value is ignored and only completion is new, so each invoke runs on its own instance
        // starting from label 0.
        return CoroutineAction(inputScope, owner, completion, this.caseId)
    }

}
