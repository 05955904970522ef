/*
 * Rebuilds a StringPair from a parcel, one header at a time, until the data position reaches end;
 * each field is routed by the id in its header, and a string whose id never appears stays null.
 */
package app.core2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_face_bundled.k7_2;

/**
 * Creator of StringPair (kind 24): reads the two strings by the ids 1 and 2 they are written under.
 */
public final class StringPairCreator implements Parcelable.Creator {
    public final int kind;

    public StringPairCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = k7_2.B(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the header's low 16 bits, so the id is compared apart from
            // the header's upper half.
            switch ((char) header) {
                case 1:
                    first = k7_2.m(parcel, header);
                    break;
                case 2:
                    second = k7_2.m(parcel, header);
                    break;
                default:
                    k7_2.A(parcel, header);
                    break;
            }
        }
        k7_2.r(parcel, end);
        return new StringPair(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringPair[size];
    }
}
