package verification

import androidx.fragment.app.Fragment
import androidx.lifecycle.s_2
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import java.io.IOException

/**
 * A suspending block picked by kind:
 * - 4: runs the handler's block (first) with the handler (second);
 * - the four-argument form: runs the block each time the fragment's view is at least in the
 *   given lifecycle state (first the fragment, second the state, third the block);
 * - 18: the session verification request for the app key (third) with the verification context
 *   (first). No verification server is part of this build, so it fails as an unreachable server
 *   does.
 */
class VerificationCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    /** The two-argument kinds. */
    constructor(first: Any?, second: Any?, completion: Any?, kind: Int) : this(first, second, null, completion, kind)

    /** The lifecycle form: the fragment, the lifecycle state and the block. */
    constructor(fragment: Any?, state: Any?, block: Any?, completion: Any?) : this(fragment, state, block, completion, -1)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        4 -> (first as suspend (Any?) -> Any?).invoke(second)
        18 -> throw IOException("No session verification server is reachable")
        else -> {
            val fragment = first as Fragment
            // The callers pass the state under its short name (s_2).
            fragment.viewLifecycleOwner.repeatOnLifecycle((second as s_2).state(), third as suspend CoroutineScope.() -> Unit)
        }
    }
}
