package G0

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.RippleDefaults
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.graphics.Color

/**
 * Material's ripple values under short names: b LocalRippleConfiguration; the ripple alphas of
 * RippleDefaults, e for a light theme with light content (high contrast), f for a light theme
 * with dark content (low contrast), g for a dark theme.
 */
@OptIn(ExperimentalMaterialApi::class)
object RippleValues {
    @JvmField
    val b = LocalRippleConfiguration

    @JvmField
    val e: RippleAlpha = RippleDefaults.rippleAlpha(Color.White, true)

    @JvmField
    val f: RippleAlpha = RippleDefaults.rippleAlpha(Color.Black, true)

    @JvmField
    val g: RippleAlpha = RippleDefaults.rippleAlpha(Color.Black, false)
}
