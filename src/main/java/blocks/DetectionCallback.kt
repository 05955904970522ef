package blocks

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import app.sessionflow.OcclusionRenderer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Text found by the occlusion engine: paints each box over [canvas] and resumes the waiting
 * capture. [kind] is its place in the caller.
 */
class DetectionCallback(
    private val renderer: OcclusionRenderer,
    private val continuation: Continuation<Any?>,
    private val canvas: Canvas,
    private val kind: Int,
) : (List<Rect>) -> Unit {
    override fun invoke(boxes: List<Rect>) {
        val paint = Paint().apply { color = Color.BLACK; style = Paint.Style.FILL }
        for (box in boxes) {
            canvas.drawRect(box, paint)
        }
        continuation.resume(Unit)
    }
}
