/*
 * Reads and writes SoundstripeResponse through Moshi's streaming reader and writer. The
 * constructor fetches one delegate adapter per property from the given Moshi instance. fromJson
 * matches keys against a prebuilt options table and collects values into locals. It builds the
 * object only after the JSON object is closed. data and links are required, included falls back to
 * empty, and unknown keys are skipped.
 */
package com.fenriro.sdk.garnerex.soundstripe

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** Reads and writes SoundstripeResponse under its JSON names data, included and links. */
public class SoundstripeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SoundstripeResponse>() {
    /**
     * The index order is what fromJson switches on: 0 data, 1 included, 2 links. selectName
     * returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "included", "links")

    /**
     * Each delegate is built once here and reused on every call. The last argument gives the
     * Kotlin property name for Moshi's messages.
     */
    private val songsAdapter: JsonAdapter<List<SoundstripeSongItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SoundstripeSongItem::class.java), emptySet(), "a")

    private val includedAdapter: JsonAdapter<List<SoundstripeItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SoundstripeItem::class.java), emptySet(), "b")

    private val linksAdapter: JsonAdapter<SoundstripeLinks> =
        moshi.adapter(SoundstripeLinks::class.java, emptySet(), "c")

    public override fun fromJson(reader: JsonReader): SoundstripeResponse? {
        var songs: List<SoundstripeSongItem>? = null
        var included: List<SoundstripeItem>? = null
        var links: SoundstripeLinks? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for data throws at once, naming property a and key data.
                0 -> songs = songsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("a", "data", reader)
                // A null or absent included list is read as empty.
                1 -> included = includedAdapter.fromJson(reader)
                2 -> links = linksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c", "links", reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so it must be skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When a key repeats, the last value read wins. An absent data or links key throws
        // missingProperty. For example, {"data":[],"links":{}} gives empty songs and empty
        // included.
        return SoundstripeResponse(
            a = songs ?: throw Util.missingProperty("a", "data", reader),
            b = included ?: emptyList(),
            c = links ?: throw Util.missingProperty("c", "links", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value: SoundstripeResponse?) {
        // Null is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written each time, with included written as an array even when empty.
        writer.beginObject()
        writer.name("data")
        songsAdapter.toJson(writer, value.a)
        writer.name("included")
        includedAdapter.toJson(writer, value.b)
        writer.name("links")
        linksAdapter.toJson(writer, value.c)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SoundstripeResponse)"
}
