/*
 * Sends one binder transaction carrying a callback binder and a scan configuration, then reads an
 * array of CacheRecord values from the reply and recycles the reply.
 */
package app.core2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BinderProxy;
import remote.BinderCallback;

public final class DetectionProxy extends BinderProxy {
    public CacheRecord[] queryItems(BinderCallback listener, ScanConfig scanConfig) throws RemoteException {
        Parcel data;
        Parcel recycle;
        data = obtainParcel();
        data.writeStrongBinder(listener);
        // The 1 marks that a parcelable follows, as AIDL does for non-null arguments; a null
        // scanConfig throws NullPointerException on the next line.
        data.writeInt(1);
        scanConfig.writeToParcel(data, 0);
        recycle = transactForReply(data, 1);
        CacheRecord[] detectedItems = (CacheRecord[]) recycle.createTypedArray(CacheRecord.CREATOR);
        recycle.recycle();
        return detectedItems;
    }

    public DetectionProxy(IBinder binder, String descriptor, int variant) {
        super(binder, descriptor, variant);
    }
}
