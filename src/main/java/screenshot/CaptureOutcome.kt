package screenshot

import android.graphics.Bitmap

/** The result of a capture step: what it captured, into which bitmap, what to call next, how, and for which request. */
class CaptureOutcome(
    val captured: Any?,
    val bitmap: Bitmap,
    val onDone: Function1<*, *>,
    val method: CaptureMethod,
    val request: CaptureRequest,
)
