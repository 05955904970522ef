/*
 * Carries a frame index per second and a theme count as one request value.
 */
package com.fenriro.sdk.core.effects

data class PrireNixRequest(val frameIndexPerSecond: Int, val numThemes: Int)
