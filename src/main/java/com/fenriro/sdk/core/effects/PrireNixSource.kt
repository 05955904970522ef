/*
 * Holds a source path with a start position and a duration, both as floats.
 */
package com.fenriro.sdk.core.effects

data class PrireNixSource(
    val path: String,
    val startPosition: Float,
    val duration: Float
)
