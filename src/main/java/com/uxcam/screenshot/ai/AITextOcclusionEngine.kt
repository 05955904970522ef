package com.uxcam.screenshot.ai

import ocr.Language

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect

/**
 * Results arrive through onSuccess or onFailure callbacks rather than as a return value.
 */
interface AITextOcclusionEngine {
    fun initialize(context: Context)
    fun detectTextBoundingBoxes(
        bitmap: Bitmap,
        language: Language,
        onSuccess: (List<Rect>) -> Unit,
        onFailure: (Exception) -> Unit
    )
}
