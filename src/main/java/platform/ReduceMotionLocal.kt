package platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** Whether the screens should leave out motion (animations shown without moving); false unless a screen provides it. */
object ReduceMotionLocal {
    @JvmField
    val key: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }
}
