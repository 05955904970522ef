@file:JvmName("LiveRegionModes")

package C1

import androidx.compose.ui.semantics.LiveRegionMode

/** Compose's LiveRegionMode (boxed, as semantics values are stored) for its int value: 0 polite, 1 assertive. */
fun liveRegionMode(value: Int): Any = if (value == 1) LiveRegionMode.Assertive else LiveRegionMode.Polite
