/*
 * Converts sticker paging data between JSON and StickerPaginationDTO, mapping the keys total_count
 * and count to totalCount and returnedCount. All three integers are required. Reading collects
 * them in one pass and, once the object closes, rejects any missing key with an error that names
 * both the property and the JSON key. Writing emits the same keys in the same order.
 */
package com.fenriro.sdk.veui.data.stickers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StickerPaginationDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StickerPaginationDTO>() {

    /**
     * Index 1 maps total_count and index 2 maps count. For example,
     * {"offset":0,"total_count":250,"count":25} gives offset 0, totalCount 250 and returnedCount
     * 25.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("offset", "total_count", "count")

    /**
     * The primitive int adapter is shared by all three fields, so a non-numeric value fails inside
     * Moshi's reader rather than in this class.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "offset")

    override fun fromJson(reader: JsonReader): StickerPaginationDTO {
        var offset: Int? = null
        var totalCount: Int? = null
        var returnedCount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> offset = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("offset", "offset", reader)

                1 -> totalCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalCount", "total_count", reader)

                2 -> returnedCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("returnedCount", "count", reader)
            }
        }
        reader.endObject()

        val offsetValue = offset ?: throw Util.missingProperty("offset", "offset", reader)
        val totalCountValue = totalCount ?: throw Util.missingProperty("totalCount", "total_count", reader)
        val returnedCountValue = returnedCount ?: throw Util.missingProperty("returnedCount", "count", reader)
        return StickerPaginationDTO(offsetValue, totalCountValue, returnedCountValue)
    }

    override fun toJson(writer: JsonWriter, value: StickerPaginationDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("offset")
        intAdapter.toJson(writer, value.offset)
        writer.name("total_count")
        intAdapter.toJson(writer, value.totalCount)
        writer.name("count")
        intAdapter.toJson(writer, value.returnedCount)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "StickerPaginationDTO" + ")"
    }
}
