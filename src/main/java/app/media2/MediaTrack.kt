package app.media2

// Copies of a track range. mask is the default-argument mask of the copy: a set bit keeps the
// track's own value (bit 4 fromMs, bit 5 toMs) instead of the given one.
object MediaTrack {
    fun copyWith(track: ThumbRange, fromMs: Long, toMs: Long, mask: Int): ThumbRange = ThumbRange(
        track.trackId,
        track.title,
        track.localUri,
        track.artist,
        if (mask and 16 != 0) track.fromMs else fromMs,
        if (mask and 32 != 0) track.toMs else toMs,
        track.coverUrl,
        track.sourceUrl,
        track.subtitle
    )
}
