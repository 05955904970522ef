/*
 * Pairs the serializable theme set with a video volume value.
 */
package com.fenriro.sdk.veui.data.session

import androidx.annotation.Keep

@Keep
data class PrireNixSession(
    val serailizableThemes: SerializablePrireNixThemes,
    val videoVolume: Float
)
