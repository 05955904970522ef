// Stand-in for Google Play services internals under their renamed names (not the library's own code).
package app.consent;

import android.content.SharedPreferences;

/** Gives the shared preferences a stored value is kept in (G1). */
public interface SharedPreferencesProvider {
    SharedPreferences G1();
}
