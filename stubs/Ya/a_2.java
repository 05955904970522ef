// Stand-in for the Google Play services binder proxy base (the Play services SDK is not part of this
// build): there is no bound service here, so a call through it fails with RemoteException.
package Ya;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class a_2 {
    /** The remote service; none is bound in this build. */
    public IBinder remote;

    public a_2() {
    }

    /** A new request parcel. */
    public final Parcel U() {
        return Parcel.obtain();
    }

    /** Sends data as call {@code code} and returns the reply parcel. */
    public final Parcel T(Parcel data, int code) throws RemoteException {
        IBinder binder = this.remote;
        if (binder == null) {
            data.recycle();
            throw new RemoteException("no service bound");
        }
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
