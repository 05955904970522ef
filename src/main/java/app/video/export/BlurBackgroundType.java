/*
 * Parcelable value holding a single blur percentage. Equality, hashing and text all depend on that
 * one float, and the parcel form is that one float alone. Its creator is a shared ParcelCreator
 * built with argument 23.
 */
package app.video.export;

import android.os.Parcel;
import android.os.Parcelable;

import hashing.HashUtils;
import app.parcel.ParcelCreator;

public final class BlurBackgroundType extends BackgroundType {
    public static final Parcelable.Creator<BlurBackgroundType> CREATOR = new ParcelCreator(23);
    public final float percent;

    public BlurBackgroundType(float percent) {
        this.percent = percent;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof BlurBackgroundType)) {
            return false;
        } else {
            BlurBackgroundType other = (BlurBackgroundType) o;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches Float.hashCode, so equal instances always hash alike.
            return Float.compare(this.percent, other.percent) == 0;
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override
    public final String toString() {
        return HashUtils.concatFloat("Blur(percent=", this.percent, ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Ul.l.f(dest, "dest");
        // Only percent is written, so the matching reader must read exactly one float.
        dest.writeFloat(this.percent);
    }
}
