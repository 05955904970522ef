/*
 * Converts CaptionsCreateJobRequest to and from a JSON object whose snake_case keys filename,
 * content_type and source_language_code map to the camelCase properties. All three properties are
 * required strings. fromJson collects them in any order, skips unknown keys, and throws if any of
 * them is null or absent. toJson writes them in a fixed order.
 */
package com.fenriro.sdk.veui.data.captions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CaptionsCreateJobRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CaptionsCreateJobRequest>() {
    /**
     * The index in this list is what selectName returns: 0 is filename, 1 is content_type and 2 is
     * source_language_code. Reordering the list requires renumbering the when branches.
     */
    private val options: Options = Options.of("filename", "content_type", "source_language_code")

    /**
     * One String adapter serves all three properties because they share a type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "filename"
    )

    override fun fromJson(reader: JsonReader): CaptionsCreateJobRequest {
        var filename: String? = null
        var contentType: String? = null
        var sourceLanguageCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error messages carry both names, for example contentType and content_type, so a
                // failure points to the offending JSON key.
                0 -> filename = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filename", "filename", reader)
                1 -> contentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType", "content_type", reader)
                2 -> sourceLanguageCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceLanguageCode", "source_language_code", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key checks run only after endObject, so the whole object is consumed before
        // a missing property is reported.
        return CaptionsCreateJobRequest(
            filename = filename ?: throw Util.missingProperty("filename", "filename", reader),
            contentType = contentType ?: throw Util.missingProperty("contentType", "content_type", reader),
            sourceLanguageCode = sourceLanguageCode ?: throw Util.missingProperty("sourceLanguageCode", "source_language_code", reader)
        )
    }

    /**
     * Null is rejected instead of written as JSON null; nullSafe() is needed for nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: CaptionsCreateJobRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filename")
        stringAdapter.toJson(writer, value_.filename)
        writer.name("content_type")
        stringAdapter.toJson(writer, value_.contentType)
        writer.name("source_language_code")
        stringAdapter.toJson(writer, value_.sourceLanguageCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CaptionsCreateJobRequest)"
}
