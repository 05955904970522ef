/*
 * Converts a GIF rendition object with a single optional url field between JSON and
 * StickerGifDTO.GifData. Unlike the parent adapters, it has no required-field checks: an object
 * without a url key yields GifData(null).
 */
package com.fenriro.sdk.veui.data.stickers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StickerGifDTO_GifDataJsonAdapter(moshi: Moshi) : JsonAdapter<StickerGifDTO.GifData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url")
    
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): StickerGifDTO.GifData {
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated url key overwrites the earlier value, so the last one read wins.
                0 -> url = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return StickerGifDTO.GifData(url)
    }

    override fun toJson(writer: JsonWriter, value: StickerGifDTO.GifData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
    
    override fun toString(): String = "GeneratedJsonAdapter(StickerGifDTO.GifData)"

}
