/*
 * Converts between JSON and SoundstripeLinks. fromJson matches each key to its options index and
 * requires self to be present and non-null. It reads first, prev, next and last through one
 * nullable string adapter and meta through a SoundstripeLinksMeta adapter from Moshi, skipping any
 * other key. toJson writes all six keys in the order of the options table.
 */
package com.fenriro.sdk.garnerex.soundstripe

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SoundstripeLinksJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SoundstripeLinks>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "self",
        "first",
        "prev",
        "next",
        "last",
        "meta",
    )

    /**
     * Kept separate from stringAdapter because self is typed non-null, while first, prev, next and
     * last share the nullable adapter.
     */
    private val selfAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "self")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "first")

    private val metaAdapter: JsonAdapter<SoundstripeLinksMeta?> =
        moshi.adapter(SoundstripeLinksMeta::class.java, emptySet(), "meta")

    public override fun fromJson(reader: JsonReader): SoundstripeLinks? {
        var self: String? = null
        var first: String? = null
        var prev: String? = null
        var next: String? = null
        var last: String? = null
        var meta: SoundstripeLinksMeta? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A self key whose value decodes to null fails here at once, without reaching the
                // missing-property check.
                0 -> {
                    val nonNullSelf = selfAdapter.fromJson(reader)
                    if (nonNullSelf == null) {
                        throw Util.unexpectedNull("self", "self", reader)
                    }
                    self = nonNullSelf
                }
                // An absent link and a null link both leave the variable null, so callers cannot
                // tell an omitted link from an explicit null.
                1 -> first = stringAdapter.fromJson(reader)
                2 -> prev = stringAdapter.fromJson(reader)
                3 -> next = stringAdapter.fromJson(reader)
                4 -> last = stringAdapter.fromJson(reader)
                5 -> meta = metaAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only self is verified after the loop; for example, an object with just a next key passes
        // the loop and then fails here.
        if (self == null) {
            throw Util.missingProperty("self", "self", reader)
        }
        return SoundstripeLinks(
            self = self,
            first = first,
            prev = prev,
            next = next,
            last = last,
            meta = meta,
        )
    }

    public override fun toJson(writer: JsonWriter, value: SoundstripeLinks?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("self")
        selfAdapter.toJson(writer, value.self)
        writer.name("first")
        stringAdapter.toJson(writer, value.first)
        writer.name("prev")
        stringAdapter.toJson(writer, value.prev)
        writer.name("next")
        stringAdapter.toJson(writer, value.next)
        writer.name("last")
        stringAdapter.toJson(writer, value.last)
        writer.name("meta")
        metaAdapter.toJson(writer, value.meta)
        writer.endObject()
    }

    /**
     * 38 is the 21-character prefix, 16 for the class name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SoundstripeLinks").append(')') }
}
