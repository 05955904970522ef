/*
 * Client side of a binder call that sends three callback binders, six integers and a
 * cancel-outcome parcelable, then reads back an array of FilterConfigParcelable. detectFaces
 * writes the request in a fixed order, sends it as transaction code 4 through the BinderProxy
 * base, and decodes the reply.
 */
package app.effect.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binders.BinderProxy;
import wrappers.BinderCallback;

public final class FaceDetectorProxy extends BinderProxy {
    public final FilterConfigParcelable[] detectFaces(BinderCallback binderCallback, BinderCallback binderCallback2, BinderCallback binderCallback3, int forceClean, int width, int height, int viewWidth, int viewHeight, int encodeQuality, CancelOutcome cancelOutcome)
            throws RemoteException {
        Parcel request = obtainRequest();
        int i = AnimationSettings.marker;
        request.writeStrongBinder(binderCallback);
        request.writeStrongBinder(binderCallback2);
        request.writeStrongBinder(binderCallback3);
        request.writeInt(forceClean);
        request.writeInt(width);
        request.writeInt(height);
        request.writeInt(viewWidth);
        request.writeInt(viewHeight);
        request.writeInt(encodeQuality);
        // The 1 tells the receiver that a non-null parcelable follows, so cancelOutcome must not
        // be null here.
        request.writeInt(1);
        cancelOutcome.writeToParcel(request, 0);
        Parcel reply = transactAndRead(request, 4);
        FilterConfigParcelable[] typedArray = reply.createTypedArray(FilterConfigParcelable.CREATOR);
        // The typed array is fully built before the reply is recycled.
        reply.recycle();
        return typedArray;
    }

    public FaceDetectorProxy(IBinder iBinder, String str, int code) {
        super(iBinder, str, code);
    }
}
