/*
 * Parcelable record of seven nullable-by-type String fields. The constructor stores them in order.
 * writeToParcel writes each one under its own field id between an opening and a closing l7_2 call,
 * and CREATOR is a RecordCreator used to rebuild instances.
 */
package app.core2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2;

import safeparcel.ParcelableBase;

public final class StringRecordParcel extends ParcelableBase {
    public static final Parcelable.Creator<StringRecordParcel> CREATOR = new RecordCreator(22);
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    public final String sixth;
    public final String seventh;

    public StringRecordParcel(String first, String second, String third, String fourth, String fifth, String sixth, String seventh) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        // The value returned here is passed to l7_2.p at the end, which brackets the seven field
        // writes.
        int header = l7_2.o(out, 20293);
        // Field ids 1 to 7 follow declaration order, first through seventh.
        l7_2.i(out, 1, this.first);
        l7_2.i(out, 2, this.second);
        l7_2.i(out, 3, this.third);
        l7_2.i(out, 4, this.fourth);
        l7_2.i(out, 5, this.fifth);
        l7_2.i(out, 6, this.sixth);
        l7_2.i(out, 7, this.seventh);
        l7_2.p(out, header);
    }
}
