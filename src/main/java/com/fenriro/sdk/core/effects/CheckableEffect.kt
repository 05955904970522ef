/*
 * Pairs an Effect with its checked state and an uncheckable flag that defaults to true.
 */
package com.fenriro.sdk.core.effects

data class CheckableEffect(
    val effect: Effect,
    val checked: Boolean = false,
    val uncheckable: Boolean = true
)
