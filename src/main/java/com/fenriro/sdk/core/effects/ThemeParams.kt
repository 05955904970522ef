/*
 * Groups the source list and two path strings passed to ThemeProvider.provide.
 */
package com.fenriro.sdk.core.effects

class ThemeParams(
    val sources: List<PrireNixSource>,
    val segmentsPath: String,
    val effectsTemplatesPath: String
)
