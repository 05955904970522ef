/*
 * Converts a whole sticker page between JSON and StickerResponse. Each list element goes to
 * Moshi's StickerGifDTO adapter, and the paging block goes to the pagination adapter. Only data is
 * required; a missing pagination key is passed on as null.
 */
package com.fenriro.sdk.veui.data.stickers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StickerResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StickerResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data", "pagination")

    /**
     * The list type is built at runtime with Types.newParameterizedType because a generic List
     * can't be named as a plain class. Moshi resolves it to a collection adapter over
     * StickerGifDTO.
     */
    private val dataAdapter: JsonAdapter<List<StickerGifDTO>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java, StickerGifDTO::class.java
        ), emptySet(), "data"
    )

    private val paginationAdapter: JsonAdapter<StickerPaginationDTO?> =
        moshi.adapter(StickerPaginationDTO::class.java, emptySet(), "pagination")

    override fun fromJson(reader: JsonReader): StickerResponse {
        var data: List<StickerGifDTO>? = null
        var pagination: StickerPaginationDTO? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> data = dataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                // No null check is applied here: an absent pagination key leaves the property
                // null, and any value the adapter returns is taken as is.
                1 -> pagination = paginationAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // An empty array is accepted as an empty list; only a missing data key or a null value is
        // rejected.
        val dataValue = data ?: throw Util.missingProperty("data_", "data", reader)
        return StickerResponse(dataValue, pagination)
    }

    override fun toJson(writer: JsonWriter, value: StickerResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("pagination")
        paginationAdapter.toJson(writer, value.pagination)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "StickerResponse" + ")"
    }
}
