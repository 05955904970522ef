// Stand-in for an internal type of the UXCam SDK (not in this tree): how the keyboard is found for
// screenshot occlusion (window insets or the decor view's height change), and how it animates.
package overlay

data class OverlayInsetsConfig(
    val mode: InsetsMode,
    val animationMode: AnimationMode,
    val animationDurationMs: Long,
    val hideOnNavigation: Boolean
)
