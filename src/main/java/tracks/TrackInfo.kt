package tracks

/** What a track row shows and plays: ids, texts, cover, source and timings, and whether the user asked for it. */
data class TrackInfo(
    val id: String,
    val title: String,
    val subtitle: String?,
    val artist: String,
    val coverUrl: String?,
    val source: String?,
    val durationMs: Long,
    val offsetMs: Long,
    val playDurationMs: Long,
    val isRequested: Boolean
)
