/*
 * A Parcelable holder of two strings, written as fields 1 and 2 and read back through CREATOR.
 */
package app.core2;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelableBase;

public final class StringPair extends ParcelableBase {
    /**
     * Android reads Parcelables through this public static CREATOR field, so the field must keep
     * this name.
     */
    public static final Parcelable.Creator<StringPair> CREATOR = new StringPairCreator(24);
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The int returned by l7_2.o is passed to l7_2.p only after both strings are written.
        int header = com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.o(parcel, 20293);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.i(parcel, 1, this.first);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.i(parcel, 2, this.second);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.p(parcel, header);
    }
}
