/*
 * Rebuilds a LatLngParcelable from a parcel by walking header ints until the data position reaches
 * the end value from k7_2.B and dispatching on each header's field id. newArray supplies the typed
 * array that Parcelable.Creator requires.
 */
package app.core2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_face_bundled.k7_2;

/**
 * Creator of LatLngParcelable (kind 1): reads latitude and longitude, written as 8-byte doubles
 * under ids 2 and 3.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = k7_2.B(parcel);
        LatLngParcelable latLng = new LatLngParcelable();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps only the low 16 bits of header, so a header of 0x00080002
            // selects case 2, while the whole header is still passed on to k7_2.x or k7_2.A.
            switch ((char) header) {
                case 2:
                    latLng.latitude = Double.longBitsToDouble(k7_2.x(parcel, header));
                    break;
                case 3:
                    latLng.longitude = Double.longBitsToDouble(k7_2.x(parcel, header));
                    break;
                default:
                    k7_2.A(parcel, header);
                    break;
            }
        }
        k7_2.r(parcel, end);
        return latLng;
    }

    @Override
    public final Object[] newArray(int size) {
        return new LatLngParcelable[size];
    }
}
