// Stand-in for Google Play services' a service configuration (that SDK is not part of this build): the values
// as TypedParcelCreator kind 28 reads them, written back in the same safe-parcel layout.
package app.services;

import android.os.Parcel;
import android.os.Parcelable;


import app.garnerex.TypedParcelCreator;

public final class ServiceConfig implements Parcelable {
    public static final Parcelable.Creator<ServiceConfig> CREATOR = new TypedParcelCreator(28);

    public final int code;
    public final int secondCode;
    public final int thirdCode;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public ServiceConfig(int code, int secondCode, int thirdCode, boolean firstFlag, boolean secondFlag) {
        this.code = code;
        this.secondCode = secondCode;
        this.thirdCode = thirdCode;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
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
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.n(dest, 2, 4);
        dest.writeInt(this.firstFlag ? 1 : 0);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.n(dest, 3, 4);
        dest.writeInt(this.secondFlag ? 1 : 0);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.n(dest, 4, 4);
        dest.writeInt(this.secondCode);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.n(dest, 5, 4);
        dest.writeInt(this.thirdCode);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.p(dest, start);
    }
}
