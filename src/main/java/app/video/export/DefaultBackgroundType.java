/*
 * Stateless default background, used through the shared INSTANCE. Its parcel form is the single
 * int 1, and since equals is not overridden, it compares by identity.
 */
package app.video.export;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class DefaultBackgroundType extends BackgroundType {
    public static final DefaultBackgroundType INSTANCE = new DefaultBackgroundType();
    public static final Parcelable.Creator<DefaultBackgroundType> CREATOR = new ParcelCreator(22);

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
