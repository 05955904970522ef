// Stand-in for a Play services service-client callback (not served): told when the service's binder dies.
package remote;

import android.os.RemoteException;

public interface DeathListener {
    void onDeath(RemoteException error);
}
