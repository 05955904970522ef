/*
 * Subclasses the fallback engine without overriding anything, so it behaves identically.
 */
package com.uxcam.screenshot.ai

import El.c_2

import androidx.annotation.Keep

@c_2
@Keep
class NoOpAITextOcclusionEngine : ScreenshotFallbackAITextOcclusionEngine()
