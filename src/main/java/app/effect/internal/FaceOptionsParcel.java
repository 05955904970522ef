/*
 * Carries six face-option values across a Parcel. writeToParcel opens a header with l7_2.o, writes
 * l7_2.n with a field id and size 4 before each field, and closes the header with l7_2.p at the
 * saved start. The ids 2 to 7 follow the field order.
 */
package app.effect.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2;
import safeparcel.ParcelableBase;

public final class FaceOptionsParcel extends ParcelableBase {

    public static final Parcelable.Creator<FaceOptionsParcel> CREATOR = new ParcelCreator(2);
    public final int firstMode;
    public final int secondMode;
    public final int thirdMode;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final float ratio;

    public FaceOptionsParcel(int firstMode, int secondMode, int thirdMode, boolean firstFlag, boolean secondFlag, float ratio) {
        this.firstMode = firstMode;
        this.secondMode = secondMode;
        this.thirdMode = thirdMode;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.ratio = ratio;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = l7_2.o(parcel, 20293);
        l7_2.n(parcel, 2, 4);
        parcel.writeInt(this.firstMode);
        l7_2.n(parcel, 3, 4);
        parcel.writeInt(this.secondMode);
        l7_2.n(parcel, 4, 4);
        parcel.writeInt(this.thirdMode);
        l7_2.n(parcel, 5, 4);
        // Booleans go out as ints, true as 1 and false as 0, so firstFlag=true writes 1 under id
        // 5.
        parcel.writeInt(this.firstFlag ? 1 : 0);
        l7_2.n(parcel, 6, 4);
        parcel.writeInt(this.secondFlag ? 1 : 0);
        l7_2.n(parcel, 7, 4);
        // A float takes 4 bytes, the same size declared for id 7.
        parcel.writeFloat(this.ratio);
        l7_2.p(parcel, headerStart);
    }
}
