/*
 * Holds one stored effect record, with a default for every field, and derives a flag from its
 * name.
 */
package com.fenriro.sdk.arcloud.data.source.model

import androidx.annotation.Keep

/**
 * Effect entity.
 */
@Keep
data class ArEffect(
    var id: Int = 0,
    var name: String = "",
    var uri: String = "",
    var preview: String? = null,
    var eTag: String? = null,
    var isDefault: Boolean = false,
    var typeId: Int = 1001,
    var arType: String = ""
) {
    /**
     * Case-insensitive substring check, so a name like "mybeautybge_v2" yields true; recomputed on
     * every read.
     */
    val isGreenScreenOrWeatherman: Boolean
        get() = name.contains(GREEN_SCREEN_EFFECT_NAME, true)

    private companion object {
        const val GREEN_SCREEN_EFFECT_NAME = "BeautyBGE"
    }
}
