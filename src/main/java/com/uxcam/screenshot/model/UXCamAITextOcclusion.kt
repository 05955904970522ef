package com.uxcam.screenshot.model

import ocr.Language

/**
 * The constructor is private, so instances cannot be built directly from outside this class.
 */
class UXCamAITextOcclusion private constructor(
    override val isWithoutGesture: Boolean,
    override val screens: List<String>,
    override val excludeMentionedScreens: Boolean,
    val language: Language
) : UXCamOcclusion
