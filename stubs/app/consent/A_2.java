// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
package app.consent;

import android.os.RemoteException;

/** The remote measurement service: G resets its data, m sends the current screen. */
public interface A_2 {
    void G(mb.z1_2 app) throws RemoteException;

    void m(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;
}
