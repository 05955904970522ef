/*
 * Converts between JSON objects and SoundstripeAudioAttributes, reading and writing seven keys, of
 * which song_id maps to the songId property. fromJson walks the object once, matching each key
 * against the options table and passing its value to a delegate adapter that Moshi supplies at
 * construction. toJson writes the same keys in the same order through those delegates. Every
 * property is nullable, so an absent key and a JSON null both leave null and nothing is rejected.
 */
package com.fenriro.sdk.garnerex.soundstripe

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SoundstripeAudioAttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SoundstripeAudioAttributes>() {
    /**
     * The indices here are what selectName returns, and each must match its branch in fromJson;
     * inserting a key shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "description",
        "duration",
        "instrumental",
        "song_id",
        "versions",
        "image",
        "name",
    )

    /**
     * One String adapter serves description, song_id, image and name.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "description")

    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "duration")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "instrumental")

    private val versionsAdapter: JsonAdapter<SoundstripeAudioVersions?> =
        moshi.adapter(SoundstripeAudioVersions::class.java, emptySet(), "versions")

    public override fun fromJson(reader: JsonReader): SoundstripeAudioAttributes? {
        var description: String? = null
        var duration: Double? = null
        var instrumental: Boolean? = null
        var songId: String? = null
        var versions: SoundstripeAudioVersions? = null
        var image: String? = null
        var name: String? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> description = stringAdapter.fromJson(reader)
                1 -> duration = doubleAdapter.fromJson(reader)
                2 -> instrumental = booleanAdapter.fromJson(reader)
                3 -> songId = stringAdapter.fromJson(reader)
                4 -> versions = versionsAdapter.fromJson(reader)
                5 -> image = stringAdapter.fromJson(reader)
                6 -> name = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader at the next key, so unknown
                    // keys are dropped without error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SoundstripeAudioAttributes(
            description = description,
            duration = duration,
            instrumental = instrumental,
            songId = songId,
            versions = versions,
            image = image,
            name = name,
        )
    }

    /**
     * Throws on a null value instead of writing JSON null; whether null properties appear as JSON
     * null depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value: SoundstripeAudioAttributes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("duration")
        doubleAdapter.toJson(writer, value.duration)
        writer.name("instrumental")
        booleanAdapter.toJson(writer, value.instrumental)
        writer.name("song_id")
        stringAdapter.toJson(writer, value.songId)
        writer.name("versions")
        versionsAdapter.toJson(writer, value.versions)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    /**
     * The capacity of 48 is the exact output length: 21 prefix characters, 26 for the class name
     * and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("SoundstripeAudioAttributes").append(')') }
}
