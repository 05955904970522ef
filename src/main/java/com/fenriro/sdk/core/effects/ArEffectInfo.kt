/*
 * Describes an AR effect's path and behaviour flags; every field defaults to empty, false or zero.
 */
package com.fenriro.sdk.core.effects

data class ArEffectInfo(
    val path: String = "",
    val usesBgSeparation: Boolean = false,
    val usesTouches: Boolean = false,
    val withAutoStop: Boolean = false,
    val effectDuration: Long = 0
)
