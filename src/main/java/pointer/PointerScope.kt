package pointer

import androidx.compose.ui.platform.ViewConfiguration

/** Pointer input of one element (its next event, as gestures.PointerScope gives it) with its touch settings. */
interface PointerScope : gestures.PointerScope {
    val viewConfiguration: ViewConfiguration
}
