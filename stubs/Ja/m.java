// Stand-in for an internal class of Google Play services (not served), not the library's own code.
package Ja;

import com.google.android.gms.common.ConnectionResult;

/** Hears how a client's connection ended. */
public interface m {
    void n(ConnectionResult result, Exception cause);
}
