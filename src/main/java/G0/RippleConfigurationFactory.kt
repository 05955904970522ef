package G0

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.graphics.Color

/** Material's RippleConfiguration(color, rippleAlpha) for Java callers, under the short name a; color is a packed Color. */
@OptIn(ExperimentalMaterialApi::class)
object RippleConfigurationFactory {
    @JvmStatic
    fun a(color: Long, rippleAlpha: RippleAlpha?): RippleConfiguration = RippleConfiguration(Color(color.toULong()), rippleAlpha)
}
