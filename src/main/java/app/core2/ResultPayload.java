package app.core2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2;

import safeparcel.ParcelableBase;

/**
 * Parcelable with two strings and an int; writeToParcel writes code, message and statusCode under
 * numbers 2, 3 and 4 between l7_2.o and l7_2.p.
 */
public final class ResultPayload extends ParcelableBase {

    public static final Parcelable.Creator<ResultPayload> CREATOR = new SizeCalculator(6);
    
    public String code;
    public String message;
    public int statusCode;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int objectHeader = l7_2.o(dest, 20293);
        l7_2.i(dest, 2, this.code);
        l7_2.i(dest, 3, this.message);
        int statusCodeVal = this.statusCode;
        // Unlike the strings sent through l7_2.i, the int needs its width 4 given before writeInt.
        l7_2.n(dest, 4, 4);
        dest.writeInt(statusCodeVal);
        l7_2.p(dest, objectHeader);
    }
}
