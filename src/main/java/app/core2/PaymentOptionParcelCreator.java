/*
 * Rebuilds a PaymentOptionParcel by collecting its four values into locals while reading headers
 * up to the end value from k7_2.B, then passing them all to the constructor in one call.
 */
package app.core2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_face_bundled.k7_2;

/**
 * Creator of PaymentOptionParcel (kind 20): reads version, token, label and hint by ids 1 to 4.
 */
public final class PaymentOptionParcelCreator implements Parcelable.Creator {
    public final int kind;

    public PaymentOptionParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = k7_2.B(parcel);
        // Defaults for ids that never appear: version stays 0 and the three strings stay null, and
        // the constructor receives them as such.
        int version = 0;
        String token = null;
        String label = null;
        String hint = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                // Id 1 is the only int here, read with k7_2.w; ids 2 to 4 are strings read with
                // k7_2.m.
                case 1:
                    version = k7_2.w(parcel, header);
                    break;
                case 2:
                    token = k7_2.m(parcel, header);
                    break;
                case 3:
                    label = k7_2.m(parcel, header);
                    break;
                case 4:
                    hint = k7_2.m(parcel, header);
                    break;
                default:
                    k7_2.A(parcel, header);
                    break;
            }
        }
        k7_2.r(parcel, end);
        return new PaymentOptionParcel(version, token, label, hint);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PaymentOptionParcel[size];
    }
}
