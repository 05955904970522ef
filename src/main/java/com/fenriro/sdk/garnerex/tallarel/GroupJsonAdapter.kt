/*
 * Reads and writes Group as a JSON object whose keys are name, group_id and channels; group_id is
 * the JSON spelling of groupId. All three are required: a JSON null throws as soon as it is read,
 * and a missing key throws once the object ends. For example
 * {"name":"News","group_id":3,"channels":[]} yields Group with name News, groupId 3 and an empty
 * channel list.
 */
package com.fenriro.sdk.garnerex.tallarel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GroupJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Group>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "group_id", "channels"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "name"
    )

    /**
     * Built on the primitive int type; the value read is kept in the nullable groupId local so a
     * missing key can still be detected.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(),
        "groupId"
    )

    /**
     * Types.newParameterizedType builds List<Channel> as a runtime type, so Moshi supplies a list
     * adapter that reads each element as a Channel.
     */
    private val listAdapter: JsonAdapter<List<Channel>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Channel::class.java), emptySet(),
        "channels"
    )

    override fun fromJson(reader: JsonReader): Group {
        var name: String? = null
        var groupId: Int? = null
        var channels: List<Channel>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                1 -> groupId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("groupId", "group_id", reader)

                2 -> channels = listAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("channels", "channels", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only now can an absent key be told apart from one already read, so missingProperty is
        // raised here, after endObject.
        return Group(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            groupId = groupId ?: throw Util.missingProperty("groupId", "group_id", reader),
            channels = channels ?: throw Util.missingProperty("channels", "channels", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Group?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("group_id")
        intAdapter.toJson(writer, value.groupId)
        writer.name("channels")
        listAdapter.toJson(writer, value.channels)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "Group" + ")"
    }
}
