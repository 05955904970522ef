package com.fenriro.sdk.veui.data.session

/**
 * A saved effect of the session: when it starts on the timeline and how long it lasts, both in
 * milliseconds.
 */
interface SerializableEffect {
    val startOnTimelineMs: Long
    val effectDurationMs: Long
}
