// Stand-in for Google Play services' a batch of recorded service calls (CallRecord) (that SDK is not part of this build): the values
// as TypedParcelCreator kind 24 reads them, written back in the same safe-parcel layout.
package app.services;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.garnerex.TypedParcelCreator;

public final class CallRecordBatch implements Parcelable {
    public static final Parcelable.Creator<CallRecordBatch> CREATOR = new TypedParcelCreator(24);

    public final int code;
    public final ArrayList records;

    public CallRecordBatch(int code, ArrayList records) {
        this.code = code;
        this.records = records;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.o(dest, 20293);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.n(dest, 1, 4);
        dest.writeInt(this.code);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.m(dest, 2, this.records);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.p(dest, start);
    }
}
