/*
 * Parcelable record of an int count and three strings, written as fields 2 to 5. CREATOR is a
 * RecordCreator built with argument 0.
 */
package app.core2;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2;
import safeparcel.ParcelableBase;

public final class ParcelableRecord extends ParcelableBase {

    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new RecordCreator(0);

    public int count;
    public String title;
    public String subtitle;
    public String summary;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int pos = l7_2.o(dest, 20293);
        int v = count;
        // Unlike the string fields, count is written by this call followed by a raw writeInt, so
        // the two calls must stay together and in this order.
        l7_2.n(dest, 2, 4);
        dest.writeInt(v);
        l7_2.i(dest, 3, title);
        l7_2.i(dest, 4, subtitle);
        l7_2.i(dest, 5, summary);
        l7_2.p(dest, pos);
    }
}
