/*
 * Holds a key, a value and a count, and writes them to a Parcel as numbered fields 1 to 3 between
 * a starting l7_2.o call and a closing l7_2.p call.
 */
package app.core2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2;

import safeparcel.ParcelableBase;

public final class KeyValueParcel extends ParcelableBase {
    public static final Parcelable.Creator<KeyValueParcel> CREATOR = new SizeCalculator(26);
    public final String key;
    public final int count;
    public final String value;

    public KeyValueParcel(String key, String value, int count) {
        this.key = key;
        this.value = value;
        this.count = count;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int safeParcel = l7_2.o(out, 20293);
        l7_2.i(out, 1, this.key);
        l7_2.i(out, 2, this.value);
        l7_2.n(out, 3, 4);
        out.writeInt(this.count);
        // Must follow the last field write, and takes the position that l7_2.o returned at the
        // start.
        l7_2.p(out, safeParcel);
    }
}
