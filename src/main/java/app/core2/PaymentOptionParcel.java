/*
 * Parcelable holding a version number and three strings. It is created through a
 * PaymentOptionParcelCreator and written by writeToParcel as numbered fields 1 to 4 through l7_2
 * helpers.
 */
package app.core2;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2;
import safeparcel.ParcelableBase;

public final class PaymentOptionParcel extends ParcelableBase {
    public static final Parcelable.Creator<PaymentOptionParcel> CREATOR = new PaymentOptionParcelCreator(20);
    public final int version;
    public final String token;
    public final String label;
    public final String hint;

    public PaymentOptionParcel(int version, String token, String label, String hint) {
        this.version = version;
        this.token = token;
        this.label = label;
        this.hint = hint;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here is passed back to the closing call at the end, so every field
        // write must stay between the two.
        int headerStart = l7_2.o(dest, 20293);
        // Field 1 is written as a raw int right after this call, while fields 2 to 4 are strings
        // written with one call each.
        l7_2.n(dest, 1, 4);
        dest.writeInt(this.version);
        l7_2.i(dest, 2, this.token);
        l7_2.i(dest, 3, this.label);
        l7_2.i(dest, 4, this.hint);
        l7_2.p(dest, headerStart);
    }

}
