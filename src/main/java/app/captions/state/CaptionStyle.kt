package app.captions.state

import app.dialog.Alignment

/**
 * How captions look: the text alignment, the font, whether the colour fills a background behind
 * the text (otherwise it is the text colour), the colour, and the player time in ms at which the
 * style was read.
 */
data class CaptionStyle(
    val alignment: Alignment,
    val fontId: String,
    val useBackground: Boolean,
    val color: Int,
    val startMs: Long,
)
