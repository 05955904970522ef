package com.fenriro.sdk.veui.data.templates

import jf.l

/**
 * categories is required, and its adapter throws when the key is absent or null.
 */
@l(generateAdapter = true)
internal data class TemplatesResponse(
    val categories: List<TemplateCategory>
)
