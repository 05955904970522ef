package captionsdata

import java.util.UUID

/** One caption as the caption list shows it: its effect's id, its time span in ms and its text. */
data class Caption(
    @JvmField val id: UUID,
    @JvmField val startMs: Long,
    @JvmField val endMs: Long,
    @JvmField val text: String,
)
