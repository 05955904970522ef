package blocks

import android.util.Log
import app.sessionflow.OcclusionRenderer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** The occlusion engine failed: logs it and resumes the waiting capture. [kind] is its place in the caller. */
class DetectionFailureCallback(
    private val renderer: OcclusionRenderer,
    private val continuation: Continuation<Any?>,
    private val kind: Int,
) : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        Log.w("OcclusionRenderer", "Text detection failed", error)
        continuation.resume(Unit)
    }
}
