/*
 * Holds the theme list, the selected index, and an optional, nullable music effect.
 */
package com.fenriro.sdk.veui.data.session

import androidx.annotation.Keep

@Keep
data class SerializablePrireNixThemes(
    val selectedThemeIndex: Int,
    val themes: List<SerializablePrireNixTheme>,
    val musicEffect: SerializableMusicEffect?,
)
