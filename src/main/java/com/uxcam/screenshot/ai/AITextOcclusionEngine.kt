/*
 * Defines how text regions in a screenshot are found and blacked out; implementations supply
 * initialize and the callback-based detectTextBoundingBoxes, which occludeText wraps as a suspend
 * call.
 */
package com.uxcam.screenshot.ai

import ocr.Language

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import com.uxcam.screenshot.model.UXCamAITextOcclusion
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

interface AITextOcclusionEngine {
    fun initialize(context: Context)
    fun detectTextBoundingBoxes(
        bitmap: Bitmap,
        language: Language,
        onSuccess: (List<Rect>) -> Unit,
        onFailure: (Exception) -> Unit
    )

    /** Paints over the text found in [bitmap] on [canvas]; returns when detection has answered. */
    suspend fun occludeText(canvas: Canvas, bitmap: Bitmap, occlusion: UXCamAITextOcclusion) {
        // Success and failure both resume the coroutine, so a detection error leaves the canvas
        // untouched rather than failing the caller, and an empty box list likewise draws nothing.
        suspendCancellableCoroutine<Unit> { continuation ->
            detectTextBoundingBoxes(bitmap, occlusion.language, { boxes ->
                val paint = Paint().apply { color = Color.BLACK; style = Paint.Style.FILL }
                for (box in boxes) canvas.drawRect(box, paint)
                continuation.resume(Unit)
            }, { continuation.resume(Unit) })
        }
    }
}
