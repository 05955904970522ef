package touch

import androidx.compose.ui.platform.ViewConfiguration

/** The touch settings a tap detector uses (touch slop, long-press and double-tap timeouts). */
class TouchConfig(val viewConfiguration: ViewConfiguration)
