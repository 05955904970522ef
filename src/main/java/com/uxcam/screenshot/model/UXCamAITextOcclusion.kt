package com.uxcam.screenshot.model

import ocr.Language

/**
 * The constructor is internal: instances are built inside the SDK (from the occlusion rules).
 */
class UXCamAITextOcclusion internal constructor(
    override val isWithoutGesture: Boolean,
    override val screens: List<String>,
    override val excludeMentionedScreens: Boolean,
    val language: Language
) : UXCamOcclusion
