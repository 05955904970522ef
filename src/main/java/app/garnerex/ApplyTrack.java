/*
 * Parcelable action that carries an audio track and its optional raw sound data, and compares
 * field by field. The constructor rejects a null track, but raw data may be null. equals, hashCode
 * and the parcel form all handle that null.
 */
package app.garnerex;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.kotlin.Intrinsics;
import app.core3.RawSoundData;
import app.result.ParcelCreator;
import app.tracks.AudioSource;

public final class ApplyTrack extends ParcelableBase {
    public static final Parcelable.Creator<ApplyTrack> CREATOR = new ParcelCreator(20);
    public final AudioSource track;
    public final RawSoundData soundRawData;

    public ApplyTrack(AudioSource track, RawSoundData soundRawData) {
        Intrinsics.checkNotNullParameter(track, "track");
        this.track = track;
        this.soundRawData = soundRawData;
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
        if (!(other instanceof ApplyTrack)) {
            return false;
        }
        ApplyTrack applyTrack = (ApplyTrack) other;
        if (!Intrinsics.areEqual(this.track, applyTrack.track)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.soundRawData, applyTrack.soundRawData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a track hash of 7 with null raw data gives 7*31 + 0 = 217.
        int iHashCode = this.track.hashCode() * 31;
        RawSoundData rawSoundData = this.soundRawData;
        return iHashCode + (rawSoundData == null ? 0 : rawSoundData.hashCode());
    }

    @Override
    public final String toString() {
        return "ApplyTrack(track=" + this.track + ", soundRawData=" + this.soundRawData + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The track writes its own fields inline. The raw data then goes through writeParcelable,
        // which records its class and accepts null, so a reader must take the two in this order.
        this.track.writeToParcel(dest, flags);
        dest.writeParcelable(this.soundRawData, flags);
    }
}
