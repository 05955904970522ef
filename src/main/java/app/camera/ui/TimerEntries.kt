package app.camera.ui

import app.camera3.TimerEntry
import app.gallery.DurationOptions

/** The timer choices, as the hands-free sheet lists them (DurationOptions.durations). */
val DurationOptions.entries: List<TimerEntry> get() = durations

/** A timer choice is known by its duration, as TimerEntry's equality is. */
val TimerEntry.id: Long get() = durationMs

/** The time recorded so far, in ms (RecordedSegments.totalDuration). */
fun app.camera.session.RecordedSegments.recordedDuration(): Long = totalDuration()
