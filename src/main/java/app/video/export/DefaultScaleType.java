/*
 * Stateless default scale type, used through the shared INSTANCE. It writes the single int 1 to a
 * parcel, and since equals is not overridden, it compares by identity.
 */
package app.video.export;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class DefaultScaleType extends ScaleType {
    public static final DefaultScaleType INSTANCE = new DefaultScaleType();
    public static final Parcelable.Creator<DefaultScaleType> CREATOR = new ParcelCreator(25);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Ul.l.f(dest, "dest");
        dest.writeInt(1);
    }
}
