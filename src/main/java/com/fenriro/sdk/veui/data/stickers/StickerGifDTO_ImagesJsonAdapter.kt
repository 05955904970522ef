/*
 * Converts a sticker's images object between JSON and StickerGifDTO.Images. It picks out two
 * renditions and passes each one to Moshi's GifData adapter. Both renditions are optional: a
 * missing key leaves that field null, and the result is built even when neither key is present.
 */
package com.fenriro.sdk.veui.data.stickers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StickerGifDTO_ImagesJsonAdapter(moshi: Moshi) : JsonAdapter<StickerGifDTO.Images>() {

    /**
     * The JSON key fixed_height feeds the preview property, so index 0 is preview and index 1 is
     * original.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("fixed_height", "original")
    
    private val gifDataAdapter: JsonAdapter<StickerGifDTO.GifData?> =
        moshi.adapter(StickerGifDTO.GifData::class.java, emptySet(), "preview")

    override fun fromJson(reader: JsonReader): StickerGifDTO.Images {
        var preview: StickerGifDTO.GifData? = null
        var original: StickerGifDTO.GifData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> preview = gifDataAdapter.fromJson(reader)

                1 -> original = gifDataAdapter.fromJson(reader)

            }
        }
        reader.endObject()

        return StickerGifDTO.Images(preview, original)
    }

    override fun toJson(writer: JsonWriter, value: StickerGifDTO.Images?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // On write, preview goes back out under fixed_height. This matches the read mapping, so a
        // round trip keeps the same keys.
        writer.name("fixed_height")
        gifDataAdapter.toJson(writer, value.preview)
        writer.name("original")
        gifDataAdapter.toJson(writer, value.original)
        writer.endObject()
    }
    
    override fun toString(): String = "GeneratedJsonAdapter(StickerGifDTO.Images)"
    
}
