/*
 * Converts CaptionsResultResponse to and from JSON. The keys job_id and status are required
 * strings, while transcriptionUrl and transcription are optional. The URL key is matched as the
 * literal camelCase "transcriptionUrl", unlike the snake_case job_id. The nested transcription
 * object is parsed through the CaptionsApiResponse adapter, so its own required keys still apply
 * when it is present.
 */
package com.fenriro.sdk.veui.data.captions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CaptionsResultResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CaptionsResultResponse>() {
    private val options: Options = Options.of("job_id", "status", "transcriptionUrl", "transcription")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "jobId"
    )

    /**
     * These adapters are typed nullable, and their results are stored unchecked, so a JSON null
     * leaves the field null.
     */
    private val transcriptionUrlAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "transcriptionUrl"
    )

    /**
     * The nested object goes through whatever CaptionsApiResponse adapter Moshi resolves, so a
     * transcription lacking text or segments still fails the whole read.
     */
    private val transcriptionAdapter: JsonAdapter<CaptionsApiResponse?> = moshi.adapter(
        CaptionsApiResponse::class.java, emptySet(), "transcription"
    )

    override fun fromJson(reader: JsonReader): CaptionsResultResponse {
        var jobId: String? = null
        var status: String? = null
        var transcriptionUrl: String? = null
        var transcription: CaptionsApiResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> jobId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jobId", "job_id", reader)
                1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                // There is no null check here: an absent key and an explicit null both end as
                // null.
                2 -> transcriptionUrl = transcriptionUrlAdapter.fromJson(reader)
                3 -> transcription = transcriptionAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only jobId and status are checked for presence; the two optional fields pass through as
        // read.
        return CaptionsResultResponse(
            jobId = jobId ?: throw Util.missingProperty("jobId", "job_id", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            transcriptionUrl = transcriptionUrl,
            transcription = transcription
        )
    }

    override fun toJson(writer: JsonWriter, value_: CaptionsResultResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("job_id")
        stringAdapter.toJson(writer, value_.jobId)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        // When transcriptionUrl is null, the adapter writes a null value; whether the name stays
        // in the output depends on the writer's serializeNulls setting.
        writer.name("transcriptionUrl")
        transcriptionUrlAdapter.toJson(writer, value_.transcriptionUrl)
        writer.name("transcription")
        transcriptionAdapter.toJson(writer, value_.transcription)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CaptionsResultResponse)"
}
