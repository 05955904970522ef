/*
 * Converts RequestTrackRequestParams to and from a JSON object keyed "method" and "params", and a
 * nested adapter taken from Moshi at construction handles each value. fromJson collects values
 * while scanning the object. It then builds the instance directly or, when "method" was absent,
 * through a constructor found by reflection that applies its default. toJson always writes both
 * keys in that order.
 */
package com.fenriro.sdk.garnerex.tallarel

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestTrackRequestParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestTrackRequestParams>() {
    /**
     * selectName returns each name's index here, 0 for "method" and 1 for "params", matching the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("method", "params")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "method"
    )

    private val paramsAdapter: JsonAdapter<RequestTrackParams> =
        moshi.adapter(
            RequestTrackParams::class.java, emptySet(),
            "params"
        )

    /**
     * Cached on first use; concurrent first calls may each do the reflective lookup, which finds
     * the same constructor every time.
     */
    @Volatile
    private var constructorRef: Constructor<RequestTrackRequestParams>? = null

    override fun fromJson(reader: JsonReader): RequestTrackRequestParams {
        var method: String? = null
        var params: RequestTrackParams? = null
        // Bit 0 is cleared once "method" is read; otherwise its default value is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values; a repeated key
            // overwrites the earlier value; an explicit JSON null for either key throws.
            when (reader.selectName(options)) {
                0 -> {
                    method = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "method",
                            "method", reader
                        )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> params = paramsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "params",
                        "params", reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 starts at -1; reading "method" clears bit 0 to give -2, so this branch uses the
        // plain constructor, while an absent "method" leaves -1 for the else branch.
        if (mask0 == 0xfffffffe.toInt()) {
            return RequestTrackRequestParams(
                method = method as String,
                params = params ?: throw Util.missingProperty("params",
                    "params", reader)
            )
        } else {
            val localConstructor: Constructor<RequestTrackRequestParams> = this.constructorRef
                ?: RequestTrackRequestParams::class.java.getDeclaredConstructor(
                    String::class.java,
                    RequestTrackParams::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Each set bit in mask0 makes the constructor use that parameter's default, so the
            // null method is replaced; the last null fills the marker slot.
            return localConstructor.newInstance(
                method,
                params ?: throw Util.missingProperty("params",
                    "params", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RequestTrackRequestParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("method")
        stringAdapter.toJson(writer, value_.method)
        writer.name("params")
        paramsAdapter.toJson(writer, value_.params)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("RequestTrackRequestParams").append(')')
    }
}
