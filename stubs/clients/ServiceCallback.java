// Stand-in for Google Play services' service client (the Play services SDK is not part of this build):
// a client connected to a Play services service, which getService gives.
package clients;

import android.os.IInterface;

public abstract class ServiceCallback {
    public abstract IInterface getService();
}
