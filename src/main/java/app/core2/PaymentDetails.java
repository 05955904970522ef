/*
 * A Parcelable record of fourteen string fields, field2 through field15. writeToParcel opens an
 * object header, writes each field under a numeric id equal to the number in its name, then closes
 * the header with the value returned when it was opened. CREATOR supplies instances when a parcel
 * of this type is read back.
 */
package app.core2;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelableBase;

public final class PaymentDetails extends ParcelableBase {
    public static final Parcelable.Creator<PaymentDetails> CREATOR = new PaymentDetailsCreator(27);
    public String field10;
    public String field11;
    public String field12;
    public String field13;
    public String field14;
    public String field15;
    public String field2;
    public String field3;
    public String field4;
    public String field5;
    public String field6;
    public String field7;
    public String field8;
    public String field9;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned int must be handed to p after the last field, so the two calls bracket
        // everything written for this object.
        int beginObjectHeader =
                com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.o(parcel, 20293);
        // Ids run from 2 to 15 in order. A reader must map each id back to the same field, so
        // renumbering or reusing an id changes the parcel layout.
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.i(parcel, 2,
                this.field2);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.i(parcel, 3, this.field3);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.i(parcel, 4, this.field4);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.i(parcel, 5, this.field5);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.i(parcel, 6, this.field6);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.i(parcel, 7, this.field7);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.i(parcel, 8, this.field8);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.i(parcel, 9, this.field9);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.i(parcel, 10, this.field10);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.i(parcel, 11, this.field11);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.i(parcel, 12, this.field12);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.i(parcel, 13, this.field13);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.i(parcel, 14, this.field14);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.i(parcel, 15, this.field15);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.p(parcel, beginObjectHeader);
    }
}
