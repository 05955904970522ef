/*
 * Stands in for the text occlusion engine when no detection is available: initialize only logs a
 * warning, and detection reports success with no boxes, so occludeText draws nothing and returns
 * at once.
 */
package com.uxcam.screenshot.ai

import ocr.Language

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.Log

import androidx.annotation.Keep

@Keep
open class ScreenshotFallbackAITextOcclusionEngine : AITextOcclusionEngine {

    override fun initialize(context: Context) {
        Log.w(
            "UXCam: Occlusion",
            "AI Text Occlusion is enabled but 'uxcam-ai-text-occlusion' dependency is missing.\n" +
            "Add this dependency to your build.gradle file:\n" +
            "implementation \"com.uxcam:uxcam-ai-text-occlusion-debug:3.9.1\" "
        )
    }

    override fun detectTextBoundingBoxes(
        bitmap: Bitmap,
        language: Language,
        onSuccess: (List<Rect>) -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        // Always succeeds with an empty list; onFailure is never called.
        onSuccess.invoke(emptyList())
    }
}
