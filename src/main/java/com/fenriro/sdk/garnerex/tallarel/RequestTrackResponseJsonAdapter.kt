/*
 * Converts RequestTrackResponse to and from a JSON object with "data" and "error" keys, and a
 * nested adapter taken from Moshi at construction handles each value. Both properties are
 * nullable, so reading needs no missing-property checks and no defaults constructor.
 */
package com.fenriro.sdk.garnerex.tallarel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RequestTrackResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestTrackResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

    private val dataAdapter: JsonAdapter<RequestTrackData> =
        moshi.adapter(
            RequestTrackData::class.java, emptySet(),
            "data"
        )

    private val errorAdapter: JsonAdapter<Error> = moshi.adapter(Error::class.java, emptySet(),
        "error")

    override fun fromJson(reader: JsonReader): RequestTrackResponse {
        var data: RequestTrackData? = null
        var error: Error? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys absent from the object leave their property null; unknown keys are skipped with
            // their values, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> data = dataAdapter.fromJson(reader)
                1 -> error = errorAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RequestTrackResponse(
            data = data,
            error = error
        )
    }

    override fun toJson(writer: JsonWriter, value_: RequestTrackResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, and a null property is handed to the nested adapter as it
        // is.
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("error")
        errorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    /**
     * 42 is the exact length: 21 + 20 + 1 characters.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("RequestTrackResponse").append(')')
    }
}
