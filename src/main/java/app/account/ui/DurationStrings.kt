@file:JvmName("DurationStrings")

package app.account.ui

import app.media2.TimeFormat

/** [durationMs] as the formatter shows durations (the music editor's labels). */
fun toDurationString(format: TimeFormat, durationMs: Long): String = LocaleFormatter.format(format, durationMs)
