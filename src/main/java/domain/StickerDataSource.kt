package domain

import app.editor.effects.StickerBundle
import java.io.File

/** Where the sticker sheet gets its stickers: one page per query and offset, and the files. */
interface StickerDataSource {
    suspend fun loadStickers(query: String, offset: Int): StickerBundle

    suspend fun downloadFile(fileOut: File, url: String)
}
