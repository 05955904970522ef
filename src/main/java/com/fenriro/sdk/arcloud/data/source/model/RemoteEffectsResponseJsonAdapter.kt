/*
 * Converts RemoteEffectsResponse to and from a JSON object with a single required "effects" array.
 * Parsing of each array element is delegated to effectsAdapter, and other keys are ignored.
 */
package com.fenriro.sdk.arcloud.data.source.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import jf.MoshiTypes

class RemoteEffectsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteEffectsResponse>() {
    /**
     * Index 0 of this list is the key matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("effects")

    // Adapter for the list of RemoteEffect items
    private val effectsAdapter: JsonAdapter<List<RemoteEffect>> = moshi.adapter(
        MoshiTypes.f(RemoteEffect::class.java),
        emptySet(),
        "effects"
    )

    override fun fromJson(reader: JsonReader): RemoteEffectsResponse {
        var effects: List<RemoteEffect>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null array is rejected here. An empty array is accepted and gives an
                // empty list.
                0 -> effects =
                    effectsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("effects", "effects", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object has no "effects" key, this throws after the closing brace has been read.
        return RemoteEffectsResponse(effects = effects ?: throw Util.missingProperty("effects", "effects", reader))
    }

    /**
     * Writing produces exactly one key. A null value throws unless the adapter is wrapped with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: RemoteEffectsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("effects")
        effectsAdapter.toJson(writer, value.effects)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RemoteEffectsResponse)"
}
