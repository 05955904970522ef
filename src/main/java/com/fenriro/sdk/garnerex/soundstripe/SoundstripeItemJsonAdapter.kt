/*
 * Converts between JSON and SoundstripeItem, an object with required id, type and attributes keys.
 * fromJson reads the keys in any order, decoding the strings with one shared adapter and the
 * nested attributes object with the SoundstripeAudioAttributes adapter from Moshi. After endObject
 * it checks that all three were set. Each key can fail in two ways: a JSON null raises an
 * unexpected-null error at once, while an absent key raises a missing-property error at the end.
 * toJson writes the three keys in declaration order.
 */
package com.fenriro.sdk.garnerex.soundstripe

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SoundstripeItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SoundstripeItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "attributes",
    )

    /**
     * Serves both id and type, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val attributesAdapter: JsonAdapter<SoundstripeAudioAttributes> =
        moshi.adapter(SoundstripeAudioAttributes::class.java, emptySet(), "attributes")

    public override fun fromJson(reader: JsonReader): SoundstripeItem? {
        var id: String? = null
        var type: String? = null
        var attributes: SoundstripeAudioAttributes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val nonNullId = stringAdapter.fromJson(reader)
                    if (nonNullId == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    id = nonNullId
                }
                1 -> {
                    val nonNullType = stringAdapter.fromJson(reader)
                    if (nonNullType == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    type = nonNullType
                }
                2 -> {
                    // Any exception thrown while decoding the nested object propagates out of this
                    // call and aborts the whole item.
                    val nonNullAttributes = attributesAdapter.fromJson(reader)
                    if (nonNullAttributes == null) {
                        throw Util.unexpectedNull("attributes", "attributes", reader)
                    }
                    attributes = nonNullAttributes
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked in declaration order, so when several keys are absent only id, the first, is
        // reported.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (attributes == null) {
            throw Util.missingProperty("attributes", "attributes", reader)
        }
        return SoundstripeItem(
            id = id,
            type = type,
            attributes = attributes,
        )
    }

    public override fun toJson(writer: JsonWriter, value: SoundstripeItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("attributes")
        attributesAdapter.toJson(writer, value.attributes)
        writer.endObject()
    }

    /**
     * 37 is 21 prefix characters, 15 for the class name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SoundstripeItem").append(')') }
}
