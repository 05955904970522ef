package com.fenriro.sdk.veui.ui.widget

import android.content.Context
import android.util.TypedValue

/**
 * The string values of the given theme attributes, joined in order; an attribute the theme does
 * not set adds nothing.
 */
fun Context.concatParameters(vararg attrs: Int): String {
    val value = TypedValue()
    return attrs.joinToString("") { attr ->
        if (theme.resolveAttribute(attr, value, true)) value.coerceToString()?.toString().orEmpty() else ""
    }
}
