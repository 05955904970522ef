/*
 * Reads and writes GetPlayMusicResponse as a JSON object with keys data and error, delegating each
 * value to the adapter Moshi provides for Data and Error. Neither key is required: an absent key
 * or a JSON null simply leaves that field null. Unknown keys are skipped.
 */
package com.fenriro.sdk.garnerex.tallarel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetPlayMusicResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetPlayMusicResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "data", "error"
    )

    private val dataAdapter: JsonAdapter<Data> = moshi.adapter(
        Data::class.java, emptySet(),
        "data"
    )

    private val errorAdapter: JsonAdapter<Error> = moshi.adapter(
        Error::class.java, emptySet(),
        "error"
    )

    override fun fromJson(reader: JsonReader): GetPlayMusicResponse {
        var data: Data? = null
        var error: Error? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, unlike the required fields in the other adapters,
                // because both constructor parameters accept null.
                0 -> data = dataAdapter.fromJson(reader)
                1 -> error = errorAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return GetPlayMusicResponse(data, error)
    }

    override fun toJson(writer: JsonWriter, value: GetPlayMusicResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written every time, even when a field holds null.
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("error")
        errorAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "GetPlayMusicResponse" + ')'.toString()
    }
}
