/*
 * Parcelable record of seven contact strings. writeToParcel puts them into the Parcel as numbered
 * fields 2 to 8, and CREATOR is a RecordCreator built with argument 2.
 */
package app.core2;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2;
import safeparcel.ParcelableBase;

public final class ContactRecord extends ParcelableBase {

    public static final Parcelable.Creator<ContactRecord> CREATOR = new RecordCreator(2);

    public String id;
    public String name;
    public String email;
    public String phone;
    public String address;
    public String city;
    public String country;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned by l7_2.o is handed to l7_2.p after the last field, so any new
        // field has to be written between these two calls.
        int pos = l7_2.o(dest, 20293);
        l7_2.i(dest, 2, id);
        l7_2.i(dest, 3, name);
        l7_2.i(dest, 4, email);
        l7_2.i(dest, 5, phone);
        l7_2.i(dest, 6, address);
        l7_2.i(dest, 7, city);
        l7_2.i(dest, 8, country);
        l7_2.p(dest, pos);
    }
}
