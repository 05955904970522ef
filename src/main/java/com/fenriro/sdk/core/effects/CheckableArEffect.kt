/*
 * Pairs an AR effect with its selection state and a mutable download flag.
 */
package com.fenriro.sdk.core.effects

import android.webkit.URLUtil
import com.fenriro.sdk.arcloud.data.source.model.ArEffect

data class CheckableArEffect(
    val arEffect: ArEffect,
    val checked: Boolean = false,
    val uncheckable: Boolean = true,
    var isDownloading: Boolean = false
) {
    /**
     * True when the effect's uri is not an http or https URL, so any other scheme counts as local.
     */
    val isLocal
        get() = !URLUtil.isNetworkUrl(arEffect.uri)
}
