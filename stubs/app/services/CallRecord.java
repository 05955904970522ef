// Stand-in for Google Play services' one recorded service call (that SDK is not part of this build): the values
// as TypedParcelCreator kind 25 reads them, written back in the same safe-parcel layout.
package app.services;

import android.os.Parcel;
import android.os.Parcelable;


import app.garnerex.TypedParcelCreator;

public final class CallRecord implements Parcelable {
    public static final Parcelable.Creator<CallRecord> CREATOR = new TypedParcelCreator(25);

    public final int firstInt;
    public final int secondInt;
    public final int thirdInt;
    public final long firstLong;
    public final long secondLong;
    public final String firstText;
    public final String secondText;
    public final int fourthInt;
    public final int lastInt;

    public CallRecord(int firstInt, int secondInt, int thirdInt, long firstLong, long secondLong, String firstText, String secondText, int fourthInt, int lastInt) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.firstText = firstText;
        this.secondText = secondText;
        this.fourthInt = fourthInt;
        this.lastInt = lastInt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.o(dest, 20293);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.n(dest, 1, 4);
        dest.writeInt(this.firstInt);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.n(dest, 2, 4);
        dest.writeInt(this.secondInt);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.n(dest, 3, 4);
        dest.writeInt(this.thirdInt);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.n(dest, 4, 8);
        dest.writeLong(this.firstLong);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.n(dest, 5, 8);
        dest.writeLong(this.secondLong);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.i(dest, 6, this.firstText);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.i(dest, 7, this.secondText);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.n(dest, 8, 4);
        dest.writeInt(this.fourthInt);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.n(dest, 9, 4);
        dest.writeInt(this.lastInt);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.p(dest, start);
    }
}
