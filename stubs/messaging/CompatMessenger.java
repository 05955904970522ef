// Stand-in for Google Play services' compat messenger (Play services, not served), not the real library.
package messaging;

import android.os.IBinder;

/** The messenger of a peer that speaks Play services' IMessengerCompat interface over the given binder. */
public final class CompatMessenger {
    public final IBinder binder;

    public CompatMessenger(IBinder binder) {
        this.binder = binder;
    }
}
