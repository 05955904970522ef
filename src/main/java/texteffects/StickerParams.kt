package texteffects

import java.nio.ByteBuffer

/** A sticker picked for the object editor: its content to store, its size in pixels, its title and media type. */
data class StickerParams(
    val content: ByteBuffer,
    val width: Int,
    val height: Int,
    val title: String,
    val mediaType: String,
)
