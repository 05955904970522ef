/*
 * Pairs a category name with its list of templates.
 */
package com.fenriro.sdk.veui.data.templates

import jf.JsonClass

@JsonClass(generateAdapter = true)
internal data class TemplateCategory(
    val name: String,
    val templates: List<Template>,
)
