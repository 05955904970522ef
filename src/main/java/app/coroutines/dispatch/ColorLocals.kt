package app.coroutines.dispatch

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import graphics.canvas.Color

/** The colour content is drawn in (a boxed packed colour); black unless a screen provides another. */
object ColorLocals {
    @JvmField
    val LocalColor: ProvidableCompositionLocal<Color> = staticCompositionLocalOf { Color(Color.content) }
}
