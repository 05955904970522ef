package music

import android.net.Uri
import java.util.UUID

/**
 * A music track picked for the editor: its id, texts, cover, audio uri, full length and, when the
 * user cut it, the start offset and the length that plays.
 */
class TrackData(
    val id: UUID,
    val uri: Uri,
    val title: String,
    val subtitle: String?,
    val artist: String?,
    val coverUrl: String?,
    val source: String?,
    val durationMs: Long,
    val offsetMs: Long = 0L,
    val trimmedDurationMs: Long? = null
) {
    /** Whether the track was cut to a part of it. */
    fun isTrimmed(): Boolean = trimmedDurationMs != null

    /** The length that plays: the cut part, else the track from its offset to its end. */
    fun playDurationMs(): Long = trimmedDurationMs ?: (durationMs - offsetMs)
}
