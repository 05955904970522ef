package app.sessionflow

import android.graphics.Color
import overlay.OverlayInsetsConfig

/**
 * The occlusion renderer's settings: whether AI text occlusion is on, how the keyboard overlay
 * follows the insets, and the colour occluded areas are filled with.
 */
data class ClipSelectionViewModel(
    val useAITextOcclusion: Boolean = false,
    val overlayInsets: OverlayInsetsConfig? = null,
    val occlusionColor: Int = Color.BLACK,
) {
    val isAiTextOcclusionEnabled: Boolean
        get() = useAITextOcclusion
}
