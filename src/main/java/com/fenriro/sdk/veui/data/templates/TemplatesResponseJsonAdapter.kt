/*
 * Reads and writes the top-level JSON object of template categories. Its single required key,
 * "categories", is decoded through the TemplateCategory list adapter from moshi. A missing key and
 * a null value both end in a thrown error, so a successful read always yields a non-null list.
 */
package com.fenriro.sdk.veui.data.templates

import app.media3.JsonOptions
import jf.MoshiTypes
import jf.MoshiJsonAdapter
import jf.MoshiJsonReader
import jf.MoshiJsonWriter
import jf.MoshiWrapper
import kf.MoshiUtil

internal class TemplatesResponseJsonAdapter(
    moshi: MoshiWrapper
) : MoshiJsonAdapter<TemplatesResponse>() {
    /**
     * With only one name, index 0 is "categories". Any other key goes to the -1 branch and leaves
     * categories untouched.
     */
    private val options: JsonOptions = JsonOptions.r("categories")

    private val listOfTemplateCategoryAdapter: MoshiJsonAdapter<List<TemplateCategory>> =
        moshi.b<List<TemplateCategory>>(MoshiTypes.f(TemplateCategory::class.java), emptySet(), "categories")

    override fun b(reader: MoshiJsonReader): TemplatesResponse {
        reader.c()
        var categories: List<TemplateCategory>? = null
        while (reader.i()) {
            when (reader.x(options)) {
                -1 -> {
                    reader.y()
                    reader.H()
                }
                0 -> {
                    categories = listOfTemplateCategoryAdapter.b(reader)
                    if (categories == null) {
                        throw MoshiUtil.j("categories", "categories", reader)
                    }
                }
            }
        }
        reader.g()
        // Reaching this point without a categories key throws via MoshiUtil.e, for example when
        // the input is an empty object {}.
        return TemplatesResponse(
            categories = categories ?: throw MoshiUtil.e("categories", "categories", reader)
        )
    }

    override fun d(writer: MoshiJsonWriter, value_: TemplatesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.h("categories")
        // The whole list, including an empty one, is handed to the list adapter under the single
        // "categories" key.
        listOfTemplateCategoryAdapter.d(writer, value_.categories)
        writer.f()
    }

    /**
     * 39 is 21 characters for "GeneratedJsonAdapter(", plus 17 for "TemplatesResponse", plus 1 for
     * ")".
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TemplatesResponse").append(')')
    }
}
