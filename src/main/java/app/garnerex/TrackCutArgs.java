/*
 * Parcelable value describing a track cut request: the source track, a video duration, a start
 * position, optional raw sound data and a default cover resource. It is written by writeToParcel
 * and rebuilt by the TypedParcelCreator in CREATOR. ArgumentsProvider reads it back from the
 * EXTRA_TRACK_CUT_ARGS argument. equals and hashCode cover all five fields.
 */
package app.garnerex;

import android.os.Parcel;
import android.os.Parcelable;

import app.core3.RawSoundData;
import text.StringBuilderUtils;
import app.tracks.AudioSource;
import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TrackCutArgs implements Parcelable {
    public final AudioSource track;
    public final long videoDurationMs;
    /**
     * Start offset within the track; TrackCutUpdater adds the view model's positionMs to it when
     * the cut is confirmed.
     */
    public final long fromPositionMs;
    /**
     * May be null, and equals, hashCode and writeToParcel all accept that.
     */
    public final RawSoundData soundData;
    public final int defaultCoverRes;
    /**
     * Rebuilds an instance from a parcel, so its read order has to match the write order in
     * writeToParcel.
     */
    public static final Parcelable.Creator<TrackCutArgs> CREATOR = new TypedParcelCreator(4);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public TrackCutArgs(AudioSource audioSource, long j, long j2, RawSoundData rawSoundData, int i) {
        // Only track is checked for null, and hashCode relies on that.
        Intrinsics.checkNotNullParameter(audioSource, "track");
        this.track = audioSource;
        this.videoDurationMs = j;
        this.fromPositionMs = j2;
        this.soundData = rawSoundData;
        this.defaultCoverRes = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackCutArgs)) {
            return false;
        }
        TrackCutArgs trackCutArgs = (TrackCutArgs) other;
        if (!Intrinsics.areEqual(this.track, trackCutArgs.track)) {
            return false;
        }
        if (this.videoDurationMs != trackCutArgs.videoDurationMs) {
            return false;
        }
        if (this.fromPositionMs != trackCutArgs.fromPositionMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.soundData, trackCutArgs.soundData)) {
            return false;
        }
        return this.defaultCoverRes == trackCutArgs.defaultCoverRes;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.track.hashCode() * 31;
        // track starts the running hash, and videoDurationMs and then fromPositionMs are folded in
        // through HashUtils.combine with 31.
        int f = HashUtils.combine(this.fromPositionMs, HashUtils.combine(this.videoDurationMs, hashCode, 31), 31);
        RawSoundData rawSoundData = this.soundData;
        // soundData adds 0 when null, and the sum is multiplied by 31 before defaultCoverRes's
        // hash is added.
        return Integer.hashCode(this.defaultCoverRes) + ((f + (rawSoundData == null ? 0 : rawSoundData.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TrackCutArgs(track=");
        sb.append(this.track);
        sb.append(", videoDurationMs=");
        sb.append(this.videoDurationMs);
        // appendField writes the fromPositionMs label and value, then the label the next append
        // belongs to.
        StringBuilderUtils.appendField(sb, ", fromPositionMs=", this.fromPositionMs, ", soundRawData=");
        return sb.append(this.soundData).append(", defaultCoverRes=").append(this.defaultCoverRes).append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The track writes itself inline rather than through writeParcelable, so the reader must
        // rebuild it from this exact position in the parcel.
        this.track.writeToParcel(parcel, i);
        parcel.writeLong(this.videoDurationMs);
        parcel.writeLong(this.fromPositionMs);
        // writeParcelable records a null soundData as well, so the optional field survives the
        // round trip.
        parcel.writeParcelable(this.soundData, i);
        parcel.writeInt(this.defaultCoverRes);
    }
}
