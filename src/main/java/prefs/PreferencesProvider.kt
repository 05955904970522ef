/*
 * Opens the app's private shared preferences file, named by its package plus "_preferences".
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

/** The app's default shared preferences. */
object PreferencesProvider {
    /**
     * Lets Java callers call it as a static method.
     */
    @JvmStatic
    fun defaultPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
}
