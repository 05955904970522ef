@file:Suppress("UNCHECKED_CAST")

package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.runtime.snapshotFlow
import drag.DragCancelledException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** Runs a drag with the latest inputs, starting it again whenever they change. */
object LatestInputsRunner {
    /**
     * Runs [block] with the value of [inputs]; when that value changes, the running block is
     * cancelled and started again with the new one. Ends when a run of the block ends.
     */
    @JvmStatic
    suspend fun g(inputs: Any?, block: Any?) {
        try {
            coroutineScope {
                var previous: Job? = null
                snapshotFlow(inputs as () -> Any?).collect { latest ->
                    previous?.apply {
                        cancel(DragCancelledException())
                        join()
                    }
                    previous = launch(start = CoroutineStart.UNDISPATCHED) {
                        (block as suspend (Any?) -> Any?).invoke(latest)
                        this@coroutineScope.cancel(DragCancelledException())
                    }
                }
            }
        } catch (finished: DragCancelledException) {
        }
    }

    /** The same, for a caller that passes its continuation; a suspension gives Kl.CoroutineSingletons's marker. */
    @JvmStatic
    fun g(inputs: Any?, block: Any?, continuation: Jl.InteropContinuation): Any? {
        val outcome = (suspend { g(inputs, block) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
        return if (outcome === COROUTINE_SUSPENDED) Kl.CoroutineSingletons.COROUTINE_SUSPENDED else outcome
    }

    /**
     * A composable of the Stripe SDK (its control, a callback, modifier) under this short name: a
     * stand-in, as the Stripe SDK is not part of this build; it draws nothing and calls nothing.
     */
    @JvmStatic
    fun b(controls: app.playback.PlaybackControls?, callback: functions.Callback<*>?, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer?, changed: Int) {
    }
}
