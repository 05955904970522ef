/*
 * Reads and writes GetPlayMusicRequestParams as a JSON object with keys method and params.
 * fromJson records in mask0 whether method was seen. When it was, the object is built through the
 * plain constructor. When method is absent, it is built through the Kotlin default-argument
 * constructor found by reflection, so the declared default applies. params is required in both
 * paths, and toJson always writes both keys.
 */
package com.fenriro.sdk.garnerex.tallarel

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetPlayMusicRequestParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetPlayMusicRequestParams>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "method", "params"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "method"
    )

    private val baseParamsAdapter: JsonAdapter<BaseParams> = moshi.adapter(
        BaseParams::class.java, emptySet(),
        "params"
    )

    @Volatile
    private var constructorRef: Constructor<GetPlayMusicRequestParams>? = null

    override fun fromJson(reader: JsonReader): GetPlayMusicRequestParams {
        var method: String? = null
        var params: BaseParams? = null
        // Bit 0 stands for the method parameter: set means use its default, cleared means a value
        // was read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    method = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("method", "method", reader)
                    // Clears bit 0, so -1 becomes 0xfffffffe, the value the check after the loop
                    // expects when method was present.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> params = baseParamsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("params", "params", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: an object with both method and params leaves mask0 at 0xfffffffe and takes this
        // branch; without method, mask0 stays -1 and the constructor fills in GetPlayMusic.
        return if (mask0 == 0xfffffffe.toInt()) {
            GetPlayMusicRequestParams(
                method = method as String,
                params = params ?: throw Util.missingProperty("params", "params", reader)
            )
        } else {
            // Fall back to the synthetic constructor so the default method is applied
            val localConstructor = constructorRef ?: GetPlayMusicRequestParams::class.java.getDeclaredConstructor(
                String::class.java, BaseParams::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            localConstructor.newInstance(
                method,
                params ?: throw Util.missingProperty("params", "params", reader), mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GetPlayMusicRequestParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("method")
        stringAdapter.toJson(writer, value.method)
        writer.name("params")
        baseParamsAdapter.toJson(writer, value.params)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "GetPlayMusicRequestParams" + ")"
    }
}
