/*
 * Reads and writes RequestTrackData as a JSON object with the single key tasks, holding an array
 * parsed element by element as TrackTask. The key is required and may not be null, though an empty
 * array is accepted and gives an empty list. Other keys are skipped.
 */
package com.fenriro.sdk.garnerex.tallarel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RequestTrackDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RequestTrackData>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "tasks"
    )

    /**
     * The parameterized List<TrackTask> type lets Moshi pick its collection adapter, which in turn
     * uses the TrackTask adapter.
     */
    private val listAdapter: JsonAdapter<List<TrackTask>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, TrackTask::class.java), emptySet(),
        "tasks"
    )

    override fun fromJson(reader: JsonReader): RequestTrackData {
        var tasks: List<TrackTask>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tasks = listAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tasks", "tasks", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An empty object {} reaches here with tasks still null and fails as a missing property.
        return RequestTrackData(
            tasks = tasks ?: throw Util.missingProperty("tasks", "tasks", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestTrackData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tasks")
        listAdapter.toJson(writer, value.tasks)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "RequestTrackData" + ")"
    }
}
