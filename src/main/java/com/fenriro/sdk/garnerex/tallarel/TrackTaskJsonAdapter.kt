/*
 * Converts TrackTask to and from a JSON object whose snake_case keys differ from the property
 * names; for example, "download_link" maps to url. One string adapter serves the three text
 * properties and an int adapter serves the status code. All four properties are required. fromJson
 * throws on an explicit null while scanning and on any key still unset after the object ends, and
 * toJson writes the four keys in a fixed order.
 */
package com.fenriro.sdk.garnerex.tallarel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class TrackTaskJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrackTask>() {
    /**
     * This order sets the selectName indices 0 to 3 used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("task_id",
        "task_status_code", "task_status_text", "download_link")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "taskId"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(),
        "statusCode"
    )

    override fun fromJson(reader: JsonReader): TrackTask {
        var taskId: String? = null
        // Boxed nullable Int, so that null can mark a status code not yet seen.
        var statusCode: Int? = null
        var statusName: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values; a repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                0 -> taskId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "taskId",
                        "task_id", reader
                    )
                1 -> statusCode = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("statusCode",
                        "task_status_code", reader)
                2 -> statusName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("statusName",
                        "task_status_text", reader)
                3 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "download_link", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checking only here lets keys arrive in any order; for example, an object lacking
        // "task_status_text" fails here with a missing-property error for statusName.
        return TrackTask(
            taskId = taskId ?: throw Util.missingProperty("taskId",
                "task_id", reader),
            statusCode = statusCode ?: throw Util.missingProperty("statusCode",
                "task_status_code", reader),
            statusName = statusName ?: throw Util.missingProperty("statusName",
                "task_status_text", reader),
            url = url ?: throw Util.missingProperty("url", "download_link", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrackTask?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("task_id")
        stringAdapter.toJson(writer, value_.taskId)
        writer.name("task_status_code")
        intAdapter.toJson(writer, value_.statusCode)
        writer.name("task_status_text")
        stringAdapter.toJson(writer, value_.statusName)
        writer.name("download_link")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("TrackTask").append(')')
    }
}
