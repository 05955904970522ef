/*
 * Parcelable action that reports a track whose validation marked it broken or unsupported, keyed
 * on the enum PlaybackResult. togglePlayback sends it through sendAction instead of playing the
 * track.
 */
package app.garnerex;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.kotlin.Intrinsics;
import app.media2.PlaybackResult;
import app.result.ParcelCreator;

public final class BrokenOrUnsupported extends ParcelableBase {
    public static final Parcelable.Creator<BrokenOrUnsupported> CREATOR = new ParcelCreator(21);
    public final PlaybackResult result;

    public BrokenOrUnsupported(PlaybackResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrokenOrUnsupported)) {
            return false;
        }
        BrokenOrUnsupported brokenOrUnsupported = (BrokenOrUnsupported) other;
        // The values are enum constants, so comparing references is the same as equals.
        if (this.result != brokenOrUnsupported.result) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "BrokenOrUnsupported(result=" + this.result + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Only the constant's name is written, so renaming a constant changes what earlier parcels
        // hold.
        dest.writeString(this.result.name());
    }
}
