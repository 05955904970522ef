/*
 * Describes one effect entry: its title, type id, location, optional preview, provider, colour and
 * icon resources, plus a mutable download flag.
 */
package com.fenriro.sdk.core.effects

import android.net.Uri
import android.webkit.URLUtil
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class Effect(
    val title: String,
    val typeId: Int,
    val path: String = "",
    val effectUri: Uri = Uri.EMPTY,
    val previewUri: Uri? = null,
    val provider: EffectProvider? = null,
    @ColorRes val colorRes: Int? = null,
    @ColorInt val colorInt: Int? = null,
    var isDownloading: Boolean = false,
    @DrawableRes val iconRes: Int? = null
) {
    /**
     * Builds the log form "title(effectUri)/typeId".
     */
    fun debugPretty(): String = "$title($effectUri)/$typeId"

    /**
     * True unless the effect URI's string form is an http or https URL, as URLUtil judges it.
     */
    val isLocal : Boolean
        get() = !URLUtil.isNetworkUrl(effectUri.toString())

}
