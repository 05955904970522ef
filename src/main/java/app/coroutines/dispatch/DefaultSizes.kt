package app.coroutines.dispatch

import androidx.compose.material.ProgressIndicatorDefaults

/** Default sizes of the loading screens, in dp: the loading indicator's stroke width (Compose material's). */
object DefaultSizes {
    @JvmField
    val strokeWidth: Float = ProgressIndicatorDefaults.StrokeWidth.value
}
