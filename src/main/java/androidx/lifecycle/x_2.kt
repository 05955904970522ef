@file:Suppress("DEPRECATION", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR")

package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/**
 * LifecycleCoroutineScope under its short names: a the lifecycle it is tied to, a(block) launches
 * a block that runs while the lifecycle is at least created, b(block) one that runs while it is at
 * least started. Registered as an observer of that lifecycle, it cancels its coroutines once the
 * lifecycle is destroyed.
 */
class x_2(lifecycle: Lifecycle, override val coroutineContext: CoroutineContext) :
    LifecycleScopeBase(lifecycle), LifecycleEventObserver {

    fun a(block: suspend CoroutineScope.() -> Any?): Job = launchWhenCreated { block() }

    fun b(block: suspend CoroutineScope.() -> Any?): Job = launchWhenStarted { block() }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (a.currentState <= Lifecycle.State.DESTROYED) {
            a.removeObserver(this)
            coroutineContext.cancel(null)
        }
    }
}
