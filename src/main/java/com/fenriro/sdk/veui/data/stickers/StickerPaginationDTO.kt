/*
 * Holds a sticker page's start offset, the total number available and the number returned.
 */
package com.fenriro.sdk.veui.data.stickers

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StickerPaginationDTO(
    val offset: Int,
    val totalCount: Int,
    val returnedCount: Int
) {
}
