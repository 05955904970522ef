// Stand-in for a type of the UXCam SDK (not in this tree): an occlusion that blurs the screen with
// the builder's radius. The second constructor argument is unused.
package com.uxcam.screenshot.model

import masking.BlurBuilder

class UXCamBlur(builder: BlurBuilder, @Suppress("UNUSED_PARAMETER") unused: Any?) : UXCamOcclusion {
    override val isWithoutGesture: Boolean = false
    override val screens: List<String> = emptyList()
    override val excludeMentionedScreens: Boolean = false
    val blurRadius: Int = builder.radius
}
