/*
 * Converts RemoteEffect to and from JSON objects keyed "URL", "Preview", "ETag" and "type".
 * Reading loops over the keys, stores each value in a local, then checks the required ones after
 * the object ends. Writing emits all four keys in a fixed order.
 */
package com.fenriro.sdk.arcloud.data.source.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteEffectJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteEffect>() {
    /**
     * The order here fixes the indexes that selectName returns in fromJson, so reordering the keys
     * breaks the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("URL", "Preview", "ETag", "type")

    /**
     * Shared by url, preview and eTag, since all three are non-null strings.
     */
    private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * The only nullable field, so a missing or null "type" leaves arType null instead of failing.
     */
    private val arTypeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "arType")

    override fun fromJson(reader: JsonReader): RemoteEffect {
        var url: String? = null
        var preview: String? = null
        var eTag: String? = null
        var arType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once. A repeated key overwrites the earlier
                // value, so the last one wins.
                0 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "URL", reader)
                1 -> preview = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preview", "Preview", reader)
                2 -> eTag = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTag", "ETag", reader)
                3 -> arType = arTypeAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are reported only after the whole object has been consumed. For
        // example, {"URL":"a","Preview":"b"} fails here on eTag.
        return RemoteEffect(
            url = url ?: throw Util.missingProperty("url", "URL", reader),
            preview = preview ?: throw Util.missingProperty("preview", "Preview", reader),
            eTag = eTag ?: throw Util.missingProperty("eTag", "ETag", reader),
            arType = arType
        )
    }

    /**
     * The type key is always written, as null when arType is null.
     */
    override fun toJson(writer: JsonWriter, value: RemoteEffect?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("URL")
        urlAdapter.toJson(writer, value.url)
        writer.name("Preview")
        urlAdapter.toJson(writer, value.preview)
        writer.name("ETag")
        urlAdapter.toJson(writer, value.eTag)
        writer.name("type")
        arTypeAdapter.toJson(writer, value.arType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RemoteEffect)"
}
