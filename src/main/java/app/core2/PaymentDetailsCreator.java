/*
 * Rebuilds a PaymentDetails from a parcel. It creates an empty instance, then reads headers until
 * the data position reaches the end value from k7_2.B, storing each string that k7_2.m returns in
 * the field matching the header's id. A field whose id never appears keeps its default value.
 * k7_2.r is called with the same end before the object is returned.
 */
package app.core2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_face_bundled.k7_2;

/**
 * Creator of PaymentDetails (kind 27): reads the string fields 2 to 15 by the ids they are written
 * under.
 */
public final class PaymentDetailsCreator implements Parcelable.Creator {
    public final int kind;

    public PaymentDetailsCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = k7_2.B(parcel);
        PaymentDetails details = new PaymentDetails();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of header pick the case, since the cast to char drops the upper
            // half. Ids 2 through 15 each go to the field with the same number, and id 1 or 16
            // falls to default.
            switch ((char) header) {
                case 2:
                    details.field2 = k7_2.m(parcel, header);
                    break;
                case 3:
                    details.field3 = k7_2.m(parcel, header);
                    break;
                case 4:
                    details.field4 = k7_2.m(parcel, header);
                    break;
                case 5:
                    details.field5 = k7_2.m(parcel, header);
                    break;
                case 6:
                    details.field6 = k7_2.m(parcel, header);
                    break;
                case 7:
                    details.field7 = k7_2.m(parcel, header);
                    break;
                case 8:
                    details.field8 = k7_2.m(parcel, header);
                    break;
                case 9:
                    details.field9 = k7_2.m(parcel, header);
                    break;
                case 10:
                    details.field10 = k7_2.m(parcel, header);
                    break;
                case 11:
                    details.field11 = k7_2.m(parcel, header);
                    break;
                case 12:
                    details.field12 = k7_2.m(parcel, header);
                    break;
                case 13:
                    details.field13 = k7_2.m(parcel, header);
                    break;
                case 14:
                    details.field14 = k7_2.m(parcel, header);
                    break;
                case 15:
                    details.field15 = k7_2.m(parcel, header);
                    break;
                // Any other id, including 0, 1 and anything above 15, is passed with the full
                // header to k7_2.A instead of being stored.
                default:
                    k7_2.A(parcel, header);
                    break;
            }
        }
        k7_2.r(parcel, end);
        return details;
    }

    @Override
    public final Object[] newArray(int size) {
        return new PaymentDetails[size];
    }
}
