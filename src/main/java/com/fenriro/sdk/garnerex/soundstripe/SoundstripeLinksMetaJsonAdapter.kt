/*
 * Converts between JSON and SoundstripeLinksMeta, mapping the JSON key total_count to the count
 * property. fromJson keeps only total_count and skips every other key; toJson writes it back under
 * the same JSON name.
 */
package com.fenriro.sdk.garnerex.soundstripe

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SoundstripeLinksMetaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SoundstripeLinksMeta>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "total_count",
    )

    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "count")

    public override fun fromJson(reader: JsonReader): SoundstripeLinksMeta? {
        var count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing total_count and one that decodes to null both leave count null, which
                // is passed on without a check.
                0 -> count = integerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SoundstripeLinksMeta(
            count = count,
        )
    }

    public override fun toJson(writer: JsonWriter, value: SoundstripeLinksMeta?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_count")
        integerAdapter.toJson(writer, value.count)
        writer.endObject()
    }

    /**
     * 42 is the 21-character prefix plus 20 for the class name plus 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SoundstripeLinksMeta").append(')') }
}
