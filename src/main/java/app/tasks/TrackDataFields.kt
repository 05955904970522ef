package app.tasks

import android.net.Uri
import app.media2.ThumbRange
import java.util.UUID

// SuspendTask reads a picked track under the names id, uri, source, offsetMs, playDurationMs and
// isTrimmed; each hands on to the Java track's own field or method.

val ThumbRange.id: UUID
    get() = trackId

val ThumbRange.uri: Uri
    get() = localUri

val ThumbRange.source: String
    get() = sourceUrl

val ThumbRange.offsetMs: Long
    get() = fromMs

fun ThumbRange.playDurationMs(): Long = durationMs

fun ThumbRange.isTrimmed(): Boolean = hasToMs()
