/*
 * Converts between JSON and SoundstripeAudioVersions, where mp3 must be a non-null string and wav
 * may be absent or null. fromJson reads keys through the options table and rejects a null mp3 as
 * soon as it is read. Once the object is closed, it rejects a missing mp3. toJson writes both keys
 * through the delegate adapters.
 */
package com.fenriro.sdk.garnerex.soundstripe

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SoundstripeAudioVersionsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SoundstripeAudioVersions>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "mp3",
        "wav",
    )

    private val mp3Adapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "mp3")

    private val wavAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "wav")

    public override fun fromJson(reader: JsonReader): SoundstripeAudioVersions? {
        var mp3: String? = null
        var wav: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key whose value decodes to null fails here, apart from the absent-key
                // check below, so the error message tells the two cases apart.
                0 -> {
                    val nonNullMp3 = mp3Adapter.fromJson(reader)
                    if (nonNullMp3 == null) {
                        throw Util.unexpectedNull("mp3", "mp3", reader)
                    }
                    mp3 = nonNullMp3
                }
                1 -> wav = wavAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs only after endObject, so the whole object has been consumed before an absent mp3 is
        // reported.
        if (mp3 == null) {
            throw Util.missingProperty("mp3", "mp3", reader)
        }
        return SoundstripeAudioVersions(
            mp3 = mp3,
            wav = wav,
        )
    }

    public override fun toJson(writer: JsonWriter, value: SoundstripeAudioVersions?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mp3")
        mp3Adapter.toJson(writer, value.mp3)
        writer.name("wav")
        wavAdapter.toJson(writer, value.wav)
        writer.endObject()
    }

    /**
     * 46 equals 21 prefix characters plus 24 for the class name plus 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("SoundstripeAudioVersions").append(')') }
}
