/*
 * Holds the list of template categories that TemplatesResponseJsonAdapter reads from and writes to
 * JSON.
 */
package com.fenriro.sdk.veui.data.templates

import jf.JsonClass

@JsonClass(generateAdapter = true)
internal data class TemplatesResponse(
    val categories: List<TemplateCategory>
)
