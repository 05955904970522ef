// Stand-in for the Stripe Android SDK's Google Pay launcher view model (the Stripe SDK is not part
// of this build). Google Pay is not available here, so i never yields a payment task and the
// launcher ends in o_2 (failed): nothing is paid.
package Qg

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class B_2 : ViewModel() {
    /** Saved state: "has_launched" says whether the payment sheet was already shown. */
    @JvmField
    val i = SavedState()

    /** The context the result work runs in. */
    @JvmField
    val k: CoroutineContext = Dispatchers.IO

    /** Results (p_2) for the activity; q emits without suspending. */
    @JvmField
    val l_2 = rn.Z_2<Any?>(MutableSharedFlow(replay = 1))

    /** The results the activity collects. */
    @JvmField
    val m_2: Flow<Any?> = l_2

    /** Payment tasks to start. */
    @JvmField
    val n = rn.Z_2<Any?>(MutableSharedFlow(replay = 1))

    /** The launcher's saved state under its short name: b reads a key. */
    class SavedState {
        private val handle = SavedStateHandle()

        fun b(key: String): Any? = handle.get<Any?>(key)
    }

    companion object {
        /** The Google Pay payment task: none in this build, so always a failure. */
        @JvmStatic
        fun i(viewModel: B_2): Result<Any?> =
            Result.failure(IllegalStateException("Google Pay is not available in this build"))
    }
}
