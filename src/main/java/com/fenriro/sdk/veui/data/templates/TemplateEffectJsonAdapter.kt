/*
 * Converts TemplateEffect to and from JSON with fields name, type, start, end and params. b
 * collects fields into local variables, requiring name and type and leaving start, end and params
 * null when they are absent or null, then builds the effect; d writes all five fields in the same
 * order. One string adapter serves both name and type, and one integer adapter serves both start
 * and end.
 */
package com.fenriro.sdk.veui.data.templates

import app.media3.JsonOptions
import jf.MoshiJsonAdapter
import jf.MoshiJsonReader
import jf.MoshiJsonWriter
import jf.MoshiWrapper
import kf.MoshiUtil

internal class TemplateEffectJsonAdapter(
    moshi: MoshiWrapper
) : MoshiJsonAdapter<TemplateEffect>() {

    private val options: JsonOptions =
        JsonOptions.r("name", "type", "start", "end", "params")

    private val stringAdapter: MoshiJsonAdapter<String> =
        moshi.b<String>(
            String::class.java,
            emptySet(),
            "name"
        )

    /**
     * javaObjectType gives the boxed Integer class, so the adapter can carry null for a missing
     * start or end.
     */
    private val integerAdapter: MoshiJsonAdapter<Int?> =
        moshi.b<Int?>(Int::class.javaObjectType, emptySet(), "start")

    private val paramsAdapter: MoshiJsonAdapter<TemplateEffectParams?> =
        moshi.b<TemplateEffectParams?>(
            TemplateEffectParams::class.java,
            emptySet(),
            "params"
        )

    override fun b(reader: MoshiJsonReader): TemplateEffect {
        var name: String? = null
        var type: String? = null
        var start: Int? = null
        var end: Int? = null
        var params: TemplateEffectParams? = null

        reader.c()
        while (reader.i()) {
            when (reader.x(options)) {
                0 -> {
                    name = stringAdapter.b(reader)
                    if (name == null) {
                        throw MoshiUtil.j("name", "name", reader)
                    }
                }

                1 -> {
                    type = stringAdapter.b(reader)
                    if (type == null) {
                        throw MoshiUtil.j("type", "type", reader)
                    }
                }

                // There is no null check here, so an explicit null and a missing field both leave
                // start, end or params null.
                2 -> start = integerAdapter.b(reader)

                3 -> end = integerAdapter.b(reader)

                4 -> params = paramsAdapter.b(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.y()
                    reader.H()
                }
            }
        }
        reader.g()
        // A null name or type here means the field never appeared, because an explicit null
        // already threw inside the loop.
        return TemplateEffect(
            name = name ?: throw MoshiUtil.e("name", "name", reader),
            type = type ?: throw MoshiUtil.e("type", "type", reader),
            start = start,
            end = end,
            params = params,
        )
    }

    override fun d(
        writer: MoshiJsonWriter,
        value_: TemplateEffect?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.h("name")
        stringAdapter.d(writer, value_.name)
        writer.h("type")
        stringAdapter.d(writer, value_.type)
        writer.h("start")
        // Null start, end and params are handed to their adapters as they are rather than being
        // left out.
        integerAdapter.d(writer, value_.start)
        writer.h("end")
        integerAdapter.d(writer, value_.end)
        writer.h("params")
        paramsAdapter.d(writer, value_.params)
        writer.f()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(TemplateEffect)"
}
