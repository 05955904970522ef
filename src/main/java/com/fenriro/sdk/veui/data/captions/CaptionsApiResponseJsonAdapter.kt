/*
 * Converts CaptionsApiResponse to and from a JSON object with the keys "text" and "segments". Keys
 * are read in any order into local slots, and the object is built only after the closing brace.
 * Unknown keys are skipped. An explicit null in either key, or a missing key, stops the read with
 * a Moshi exception that names both the Kotlin property and the JSON key.
 */
package com.fenriro.sdk.veui.data.captions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CaptionsApiResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CaptionsApiResponse>() {
    /**
     * The position of each key here is the index that selectName returns in fromJson: 0 is text
     * and 1 is segments.
     */
    private val options: Options = Options.of("text", "segments")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "text"
    )

    /**
     * The list is read through a List<Segment> adapter, so each element goes through the Segment
     * adapter that this Moshi instance resolves.
     */
    private val segmentsAdapter: JsonAdapter<List<Segment>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, Segment::class.java
        ), emptySet(), "segments"
    )

    override fun fromJson(reader: JsonReader): CaptionsApiResponse {
        var text: String? = null
        var segments: List<Segment>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> segments = segmentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("segments", "segments", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CaptionsApiResponse(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            segments = segments ?: throw Util.missingProperty("segments", "segments", reader)
        )
    }

    /**
     * Null is rejected rather than written; a caller that needs a JSON null must wrap this adapter
     * in nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CaptionsApiResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("segments")
        segmentsAdapter.toJson(writer, value_.segments)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CaptionsApiResponse)"
}
