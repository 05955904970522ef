/*
 * Rebuilds BrushParams from a parcel and makes typed arrays for the Android Parcelable framework.
 */
package app.editor.overlay;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class BrushParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Java evaluates arguments left to right, so the two readInt calls fill opacity and then
        // color, in the order writeToParcel wrote them.
        return new BrushParams(parcel.readFloat(), parcel.readInt(), parcel.readInt(), (Uri) parcel.readParcelable(BrushParams.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new BrushParams[size];
    }

}
