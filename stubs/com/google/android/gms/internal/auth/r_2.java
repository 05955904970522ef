// Stand-in for a Google Play services type (the binder proxy of the auth-manager service), not the real SDK: f is the
// interface descriptor, V sends a call over the binder and returns the reply.
package com.google.android.gms.internal.auth;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class r_2 implements AuthManagerService {
    private final IBinder remote;
    public final String f;
    public final int kind;

    public r_2(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.f = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** Sends data as call code and returns the reply, after its exception header is read; data is recycled. */
    public Parcel V(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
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
