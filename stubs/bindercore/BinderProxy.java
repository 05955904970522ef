// Stand-in for Google Play services' client internals (Play services, not served), not the real library.
package bindercore;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** A remote service's binder with its interface descriptor; transact sends a call and reads back its exception. */
public class BinderProxy {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /** Sends the call (code) and recycles the parcel; a failure of the remote side comes back unchecked. */
    public void transact(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
