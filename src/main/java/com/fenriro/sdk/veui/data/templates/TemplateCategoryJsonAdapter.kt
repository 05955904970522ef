/*
 * Converts TemplateCategory to and from JSON with a name field and a templates field. b collects
 * the values into local variables through the string and template-list adapters, then builds the
 * category only if both were found; d writes both fields in a fixed order. A null value for either
 * field fails as soon as it is read, while an absent field fails when the category is built.
 */
package com.fenriro.sdk.veui.data.templates

import app.media3.JsonOptions
import jf.MoshiTypes
import jf.MoshiJsonAdapter
import jf.MoshiJsonReader
import jf.MoshiJsonWriter
import jf.MoshiWrapper
import kf.MoshiUtil

internal class TemplateCategoryJsonAdapter(
    moshi: MoshiWrapper
) : MoshiJsonAdapter<TemplateCategory>() {

    private val options: JsonOptions =
        JsonOptions.r("name", "templates")

    private val stringAdapter: MoshiJsonAdapter<String> =
        moshi.b<String>(
            String::class.java,
            emptySet(),
            "name"
        )

    private val templatesAdapter: MoshiJsonAdapter<List<Template>> =
        moshi.b(
            MoshiTypes.f(Template::class.java),
            emptySet(),
            "templates"
        )

    override fun b(reader: MoshiJsonReader): TemplateCategory {
        var name: String? = null
        var templates: List<Template>? = null

        reader.c()
        while (reader.i()) {
            // Branch 0 fills name and branch 1 fills templates; when a field occurs twice, the
            // later value replaces the earlier one.
            when (reader.x(options)) {
                0 -> {
                    name = stringAdapter.b(reader)
                    if (name == null) {
                        throw MoshiUtil.j("name", "name", reader)
                    }
                }
                1 -> {
                    templates = templatesAdapter.b(reader)
                    if (templates == null) {
                        throw MoshiUtil.j("templates", "templates", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.y()
                    reader.H()
                }
            }
        }
        reader.g()
        // Since an explicit null already threw inside the loop, a null here means the field never
        // appeared in the input.
        return TemplateCategory(
            name = name ?: throw MoshiUtil.e("name", "name", reader),
            templates = templates ?: throw MoshiUtil.e(
                "templates",
                "templates",
                reader
            )
        )
    }

    override fun d(
        writer: MoshiJsonWriter,
        value_: TemplateCategory?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.h("name")
        stringAdapter.d(writer, value_.name)
        writer.h("templates")
        templatesAdapter.d(writer, value_.templates)
        writer.f()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(TemplateCategory)"
}
