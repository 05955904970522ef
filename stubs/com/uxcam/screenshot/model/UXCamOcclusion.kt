// Stand-in for a type of the UXCam SDK (not in this tree): an occlusion rule, the screens it
// applies to (or, with excludeMentionedScreens, all but them) and whether gestures are hidden too.
package com.uxcam.screenshot.model

interface UXCamOcclusion {
    val isWithoutGesture: Boolean
    val screens: List<String>
    val excludeMentionedScreens: Boolean
}
