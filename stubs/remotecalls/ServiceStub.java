// Stand-in for Google Play services' client internals (Play services, not served), not the real library.
package remotecalls;

import android.os.IBinder;

import bindercore.BinderProxy;

/** The proxy of the remote service a client talks to. */
public class ServiceStub extends BinderProxy {
    public ServiceStub(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
