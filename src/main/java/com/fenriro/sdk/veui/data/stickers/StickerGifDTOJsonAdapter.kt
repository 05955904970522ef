/*
 * Converts a sticker entry between JSON and StickerGifDTO. Reading walks the object once and
 * matches each key against a fixed option list. It hands the images object to Moshi's Images
 * adapter and builds the DTO only after the object closes, so that each required field can be
 * checked. Writing emits the same three keys in a fixed order.
 */
package com.fenriro.sdk.veui.data.stickers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StickerGifDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StickerGifDTO>() {

    /**
     * The key order here sets the indexes matched in fromJson: 0 is id, 1 is images and 2 is
     * title.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "images", "title")

    /**
     * One String adapter serves both id and title. The trailing name only labels Moshi's error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val imagesAdapter: JsonAdapter<StickerGifDTO.Images> =
        moshi.adapter(StickerGifDTO.Images::class.java, emptySet(), "images")

    override fun fromJson(reader: JsonReader): StickerGifDTO {
        var id: String? = null
        var images: StickerGifDTO.Images? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a key that is present fails at once, and is reported
                // separately from a key that never appears.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> images = imagesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("images", "images", reader)
                2 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
            }
        }
        reader.endObject()

        // Missing keys are found only here, after the whole object is read. For example,
        // {"id":"a","title":"t"} fails on images.
        val idValue = id ?: throw Util.missingProperty("id", "id", reader)
        val imagesValue = images ?: throw Util.missingProperty("images", "images", reader)
        val titleValue = title ?: throw Util.missingProperty("title", "title", reader)
        return StickerGifDTO(idValue, imagesValue, titleValue)
    }

    override fun toJson(writer: JsonWriter, value: StickerGifDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("images")
        imagesAdapter.toJson(writer, value.images)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "StickerGifDTO" + ")"
    }
}
