/*
 * Carries a video Uri and a flag for opening picture-in-picture settings across Parcel boundaries,
 * with value equality over both fields.
 */
package app.camera3;

import parcels.ParcelCreator;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PipConfig implements Parcelable {
    public static final Parcelable.Creator<PipConfig> CREATOR = new ParcelCreator(14);
    public final boolean openPipSettings;
    public final Uri video;

    public PipConfig(boolean openPipSettings, Uri video) {
        // A null video fails here with an exception before any field is set, so every constructed
        // instance holds a non-null video.
        Intrinsics.checkNotNullParameter(video, "video");
        this.video = video;
        this.openPipSettings = openPipSettings;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PipConfig)) {
            return false;
        }
        PipConfig pipConfig = (PipConfig) other;
        return Intrinsics.areEqual(this.video, pipConfig.video) && this.openPipSettings == pipConfig.openPipSettings;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as a data class would: two configs with equal Uris differ in hash
        // only by Boolean.hashCode, 1231 for true versus 1237 for false.
        return Boolean.hashCode(this.openPipSettings) + (this.video.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PipConfig(video=" + this.video + ", openPipSettings=" + this.openPipSettings + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The Uri is written first and the flag as int 1 or 0 after it; any reader must consume
        // them in this same order.
        dest.writeParcelable(this.video, flags);
        dest.writeInt(this.openPipSettings ? 1 : 0);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }
}
