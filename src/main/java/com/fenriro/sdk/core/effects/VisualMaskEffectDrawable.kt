package com.fenriro.sdk.core.effects

import android.net.Uri

/**
 * A visual effect drawn by the external effect player (an AR mask) rather than by its own
 * renderer: the player loads it from effectUri; name is shown for it.
 */
interface VisualMaskEffectDrawable : VisualEffectDrawable {
    val name: String

    val effectUri: Uri?
}
