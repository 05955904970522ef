/*
 * Runs one of two suspending jobs for the editor view model, chosen by variant: resetting the
 * voice recorder with false, or collecting the player helper's seekFlow into an EffectsCollector.
 * Each job is started directly with this object as its continuation after label is set to 1, so a
 * job that suspends resumes here in branch 1. The reset path then completes with Unit. If
 * collection ever returns, the collect path ends by throwing NoWhenBranchMatchedException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.captions2

import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class PlaybackSuspendLambda(
    // 0 resets the recording, any other value collects the zoom controller state
    @JvmField val variant: Int,
    @JvmField val viewModel: EditorV2ViewModel,
    key: Continuation<Any?>?
) : SuspendLambda(2, key), Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    // Resume point of the state machine
    @JvmField
    var label: Int = 0
    @JvmField
    var scope: Any? = null

    /**
     * Builds a fresh instance for this scope and continuation and runs its first step with a Unit
     * result.
     */
    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        (create(coroutineScope, continuation) as PlaybackSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        // Copies variant and viewModel, keeps the scope in scope, and starts with label 0.
        val playbackSuspendLambda = PlaybackSuspendLambda(this.variant, this.viewModel, continuation as Continuation<Any?>)
        playbackSuspendLambda.scope = obj
        return playbackSuspendLambda as Continuation<Unit>
    }

    public override fun invokeSuspend(obj: Result<Any?>): Any? {
        when (this.variant) {
            0 -> {
                val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
                when (this.label) {
                    0 -> {
                        H4_2.j(obj.value)
                        val recordingController = this.viewModel.voiceRecorder
                        this.label = 1
                        // Label is set first, so a suspended reset resumes in branch 1 and then
                        // returns Unit.
                        // The suspending reset runs with this lambda as its continuation.
                        val reset: suspend () -> Unit = { recordingController.resetRecording(false) }
                        if (reset.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) == coroutineSingletons) {
                            return coroutineSingletons
                        }
                    }
                    // A resumed reset lands here and falls through to return Unit.
                    1 -> H4_2.j(obj.value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
                when (this.label) {
                    0 -> {
                        H4_2.j(obj.value)
                        val editorV2ViewModel = this.viewModel
                        val stateFlow = editorV2ViewModel.playerHelper.seekFlow
                        val effectsCollector = EffectsCollector(editorV2ViewModel, 1)
                        // Uses the same start order as the reset branch: label is set before
                        // collecting, so a collect that suspends resumes in branch 1.
                        this.label = 1
                        val collect: suspend () -> Unit = { stateFlow.collect(effectsCollector) }
                        if (collect.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) == coroutineSingletons) {
                            return coroutineSingletons
                        }
                    }
                    1 -> H4_2.j(obj.value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached once collection returns, directly or on resume, so this branch never
                // returns Unit.
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
