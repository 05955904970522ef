// Stand-in for a type of the UXCam SDK (not in this tree): an occlusion that paints the screen over
// with one colour.
package com.uxcam.screenshot.model

class UXCamOverlay(
    override val isWithoutGesture: Boolean,
    override val screens: List<String>,
    override val excludeMentionedScreens: Boolean,
    val color: Int
) : UXCamOcclusion
