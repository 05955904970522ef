/*
 * Converts CaptionsCreateJobResponse to and from a JSON object with the snake_case keys
 * upload_url, file_url and job_id. fromJson fills one nullable local per key, in any order, and
 * discards unknown keys. It builds the object only after the object has closed, and throws when a
 * key is null or missing. toJson writes the three keys in that same order.
 */
package com.fenriro.sdk.veui.data.captions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CaptionsCreateJobResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CaptionsCreateJobResponse>() {
    /**
     * selectName returns 0 for upload_url, 1 for file_url and 2 for job_id; the when branches
     * depend on this order.
     */
    private val options: Options = Options.of("upload_url", "file_url", "job_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "uploadUrl"
    )

    override fun fromJson(reader: JsonReader): CaptionsCreateJobResponse {
        var uploadUrl: String? = null
        var fileUrl: String? = null
        var jobId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"upload_url":null,...} fails here with unexpectedNull and never
                // reaches the constructor.
                0 -> uploadUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uploadUrl", "upload_url", reader)
                1 -> fileUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileUrl", "file_url", reader)
                2 -> jobId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jobId", "job_id", reader)
                -1 -> {
                    // For an unrecognised key, skipName then skipValue discards the key and its
                    // whole value, including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CaptionsCreateJobResponse(
            uploadUrl = uploadUrl ?: throw Util.missingProperty("uploadUrl", "upload_url", reader),
            fileUrl = fileUrl ?: throw Util.missingProperty("fileUrl", "file_url", reader),
            jobId = jobId ?: throw Util.missingProperty("jobId", "job_id", reader)
        )
    }

    /**
     * Throws on null, so nullable values must go through nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CaptionsCreateJobResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("upload_url")
        stringAdapter.toJson(writer, value_.uploadUrl)
        writer.name("file_url")
        stringAdapter.toJson(writer, value_.fileUrl)
        writer.name("job_id")
        stringAdapter.toJson(writer, value_.jobId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CaptionsCreateJobResponse)"
}
