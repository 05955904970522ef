/*
 * Reads and writes RequestTrackParams as a flat JSON object of seven string values, with the token
 * under pat and the count under tracks_count. fromJson collects each field into its own nullable
 * local and refuses a JSON null the moment it is read. After the object closes, it checks that
 * every key appeared and then calls the constructor. toJson writes all seven keys in the same
 * order as options.
 */
package com.fenriro.sdk.garnerex.tallarel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Every field is required and has no default, so unlike the GetPlayMusicRequestParams adapter no
 * mask or reflective constructor is needed.
 */
class RequestTrackParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RequestTrackParams>() {

    /**
     * Index order must match the when branches in fromJson. pat maps to tallarelPAT and tracks_count
     * maps to tracksCount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pat", "playlist", "duration", "format", "intencity", "bitrate", "tracks_count"
    )

    /**
     * One String adapter serves all seven fields. The "tallarelPAT" name only labels it in error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "tallarelPAT"
    )

    /**
     * Keys may arrive in any order and unknown ones are skipped; if a key repeats, the last value
     * read wins because each branch just overwrites its local.
     */
    override fun fromJson(reader: JsonReader): RequestTrackParams {
        var tallarelPAT: String? = null
        var playlist: String? = null
        var duration: String? = null
        var format: String? = null
        var intencity: String? = null
        var bitrate: String? = null
        var tracksCount: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The JSON name pat fills the constructor argument tallarelPAT, which the class
                // passes on to BaseParams.
                0 -> tallarelPAT = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tallarelPAT", "pat", reader)

                1 -> playlist = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("playlist", "playlist", reader)

                2 -> duration = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("duration", "duration", reader)

                3 -> format = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("format", "format", reader)

                4 -> intencity = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("intencity", "intencity", reader)

                5 -> bitrate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bitrate", "bitrate", reader)

                // tracksCount is kept as text; Moshi's nextString also accepts a JSON number, so
                // both 10 and its quoted form yield the string 10.
                6 -> tracksCount = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tracksCount", "tracks_count", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each argument is checked in declaration order, so when several keys are missing the
        // exception names the first of them, starting with pat.
        return RequestTrackParams(
            tallarelPAT = tallarelPAT ?: throw Util.missingProperty("tallarelPAT", "pat", reader),
            playlist = playlist ?: throw Util.missingProperty("playlist", "playlist", reader),
            duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
            format = format ?: throw Util.missingProperty("format", "format", reader),
            intencity = intencity ?: throw Util.missingProperty("intencity", "intencity", reader),
            bitrate = bitrate ?: throw Util.missingProperty("bitrate", "bitrate", reader),
            tracksCount = tracksCount ?: throw Util.missingProperty("tracksCount", "tracks_count", reader)
        )
    }

    /**
     * tallarelPAT is emitted under pat, the same key fromJson reads, so the output parses back with
     * this adapter.
     */
    override fun toJson(writer: JsonWriter, value: RequestTrackParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Values are written as JSON strings exactly as stored; no field is omitted, since none
        // can be null.
        writer.beginObject()
        writer.name("pat")
        stringAdapter.toJson(writer, value.tallarelPAT)
        writer.name("playlist")
        stringAdapter.toJson(writer, value.playlist)
        writer.name("duration")
        stringAdapter.toJson(writer, value.duration)
        writer.name("format")
        stringAdapter.toJson(writer, value.format)
        writer.name("intencity")
        stringAdapter.toJson(writer, value.intencity)
        writer.name("bitrate")
        stringAdapter.toJson(writer, value.bitrate)
        writer.name("tracks_count")
        stringAdapter.toJson(writer, value.tracksCount)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "RequestTrackParams" + ")"
    }
}
