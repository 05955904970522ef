/*
 * Scale type that carries a required background choice. Equality, hashing and text all delegate to
 * that background, so two instances are equal exactly when their backgrounds are equal.
 */
package app.video.export;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class CenterInsideScaleType extends ScaleType {
    public static final Parcelable.Creator<CenterInsideScaleType> CREATOR = new ParcelCreator(26);
    public final BackgroundType backgroundType;

    public CenterInsideScaleType(BackgroundType backgroundType) {
        super();
        Ul.l.f(backgroundType, "backgroundType");
        this.backgroundType = backgroundType;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CenterInsideScaleType)) {
            return false;
        } else {
            CenterInsideScaleType other = (CenterInsideScaleType) o;
            // A blur background with a different percent, or a different background subclass,
            // makes the two scale types unequal.
            return Ul.l.a(this.backgroundType, other.backgroundType);
        }
    }

    @Override
    public final int hashCode() {
        return this.backgroundType.hashCode();
    }

    @Override
    public final String toString() {
        return "CenterInside(backgroundType=" + this.backgroundType + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Ul.l.f(dest, "dest");
        // writeParcelable stores the background's class name before its fields, so the reader can
        // rebuild either background subclass from the same stream.
        dest.writeParcelable(this.backgroundType, flags);
    }
}
