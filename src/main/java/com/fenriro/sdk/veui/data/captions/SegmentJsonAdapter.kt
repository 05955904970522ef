/*
 * Converts Segment to and from a JSON object with the keys start, end and word. The start and end
 * keys carry the startMs and endMs values as longs. All three keys are required: a null or missing
 * one throws after or during the read, and unknown keys are skipped. toJson writes start, end and
 * word in that order.
 */
package com.fenriro.sdk.veui.data.captions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SegmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Segment>() {
    /**
     * The JSON keys start and end map to startMs and endMs. The indexes are 0 for start, 1 for end
     * and 2 for word, which differs from the constructor's order of startMs, word, endMs.
     */
    private val options: Options = Options.of("start", "end", "word")

    /**
     * A single Long adapter reads and writes both timestamps.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(), "startMs"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "word"
    )

    override fun fromJson(reader: JsonReader): Segment {
        var startMs: Long? = null
        var endMs: Long? = null
        var word: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"start":120,"end":480,"word":"hi"} gives Segment(startMs=120,
                // endMs=480, word=hi). Nothing checks that end is not before start.
                0 -> startMs = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startMs", "start", reader)
                1 -> endMs = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endMs", "end", reader)
                2 -> word = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("word", "word", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Segment(
            startMs = startMs ?: throw Util.missingProperty("startMs", "start", reader),
            endMs = endMs ?: throw Util.missingProperty("endMs", "end", reader),
            word = word ?: throw Util.missingProperty("word", "word", reader)
        )
    }

    /**
     * Throws on null; nullSafe() is needed to emit JSON null for a missing segment.
     */
    override fun toJson(writer: JsonWriter, value_: Segment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start")
        longAdapter.toJson(writer, value_.startMs)
        writer.name("end")
        longAdapter.toJson(writer, value_.endMs)
        writer.name("word")
        stringAdapter.toJson(writer, value_.word)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Segment)"
}
