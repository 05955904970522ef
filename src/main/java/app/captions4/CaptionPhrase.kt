package app.captions4

/** One caption line made of timed words: where it starts and ends, in ms, and its text. */
data class CaptionPhrase(
    val startMs: Long,
    val text: String,
    val endMs: Long
)
