/*
 * Reads and writes GetPATRequest.RequestPATParams as a JSON object with the string keys custom_id,
 * license and token. fromJson walks the object once. It matches each name against options and
 * sends the value through one shared String adapter. All three keys are required, so a JSON null
 * fails at once, and a key that never appears fails after the object closes. toJson writes the
 * three keys in that fixed order.
 */
package com.fenriro.sdk.garnerex.tallarel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetPATRequest_RequestPATParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetPATRequest.RequestPATParams>() {

    /**
     * Positions 0, 1 and 2 here are the branch numbers in fromJson, so reordering these names
     * means reordering the branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "custom_id", "license", "token"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "customId"
    )

    override fun fromJson(reader: JsonReader): GetPATRequest.RequestPATParams {
        var customId: String? = null
        var license: String? = null
        var token: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of a matching name, or -1 for any other key, which is
            // then skipped along with its value.
            when (reader.selectName(options)) {
                0 -> customId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("customId", "custom_id", reader)

                1 -> license = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("license", "license", reader)

                2 -> token = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("token", "token", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return GetPATRequest.RequestPATParams(
            customId = customId ?: throw Util.missingProperty("customId", "custom_id", reader),
            license = license ?: throw Util.missingProperty("license", "license", reader),
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GetPATRequest.RequestPATParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("custom_id")
        stringAdapter.toJson(writer, value.customId)
        writer.name("license")
        stringAdapter.toJson(writer, value.license)
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "GetPATRequest.RequestPATParams" + ")"
}
