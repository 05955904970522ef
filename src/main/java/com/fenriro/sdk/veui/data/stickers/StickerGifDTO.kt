/*
 * Models one sticker entry for Moshi: a required id and title, plus an images object in which the
 * preview and original renditions may each be absent.
 */
package com.fenriro.sdk.veui.data.stickers

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StickerGifDTO(
    val id: String,
    val images: Images,
    val title: String
) {
    @JsonClass(generateAdapter = true)
    data class Images(val preview: GifData?, val original: GifData?)

    @JsonClass(generateAdapter = true)
    data class GifData(val url: String?) {
    }
}
