package animation

import android.content.Context
import android.view.View

/** The resource id the theme of this context gives the attribute [attr] (0 when it gives none). */
fun resolveThemeAttr(context: Context, attr: Int): Int = UiUtils.getThemeResourceId(context, attr)

/** Shows [message] in the app's error-tinted snackbar on this view. */
fun View.makeSnackbar(message: String) {
    UiUtils.makeSnackbar(this, message)
}
