package app.util

import android.content.Context
import animation.UiUtils

/** Theme look-ups of the music editing dialogs. */
object CoroutineUtils {
    /** The resource id the theme of [context] gives the attribute [attr] (0 when it gives none). */
    @JvmStatic
    fun resolveThemeId(context: Context, attr: Int): Int = UiUtils.getThemeResourceId(context, attr)
}
