package app.core2;

import android.os.Parcel;
import android.os.Parcelable;

public final class LatLngParcelable extends La.a_2 {
    public static final Parcelable.Creator<LatLngParcelable> CREATOR = new ParcelableCreator(1);
    public double latitude;
    public double longitude;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // The header opened here must be closed by CrashReportLoader.p with the same position. Latitude is
        // field 2 and longitude field 3, each declared as 8 bytes, the size of a double.
        int headerPosition = com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.o(dest, 20293);
        double d = this.latitude;
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.n(dest, 2, 8);
        dest.writeDouble(d);
        double d2 = this.longitude;
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.n(dest, 3, 8);
        dest.writeDouble(d2);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.p(dest, headerPosition);
    }
}
