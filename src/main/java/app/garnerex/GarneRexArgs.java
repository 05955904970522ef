/*
 * Immutable Parcelable value carrying seven launch settings: whether to observe the active audio
 * track, an optional last track range, the track type, a minimum track duration, video duration
 * and start position in milliseconds, and a cutting flag. equals and hashCode cover all seven
 * fields, so two instances built from the same values are interchangeable as keys. writeToParcel
 * writes the fields in declaration order, and whatever reads them back through CREATOR must
 * consume them in that same order.
 */
package app.garnerex;

import android.os.Parcel;
import android.os.Parcelable;

import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import app.media2.ThumbRange;
import media.TrackType;
import app.result.ParcelCreator;

public final class GarneRexArgs implements Parcelable {
    /**
     * Android looks up this static field to rebuild instances from a Parcel.
     */
    public static final Creator<GarneRexArgs> CREATOR = new ParcelCreator(19);
    public final boolean observeActiveAudioTrack;
    public final ThumbRange lastTrack;
    public final TrackType trackType;
    public final long minTrackDurationMs;
    public final long videoDurationMs;
    public final long fromPositionMs;
    public final boolean requireCutting;

    public GarneRexArgs(final boolean observeActiveAudioTrack, final ThumbRange lastTrack, final TrackType trackType, final long minTrackDurationMs, final long videoDurationMs, final long fromPositionMs, final boolean requireCutting) {
        super();
        // Only trackType is null-checked; lastTrack may be null, and equals, hashCode and
        // writeToParcel all accept that.
        Intrinsics.checkNotNullParameter(trackType, "trackType");
        this.observeActiveAudioTrack = observeActiveAudioTrack;
        this.lastTrack = lastTrack;
        this.trackType = trackType;
        this.minTrackDurationMs = minTrackDurationMs;
        this.videoDurationMs = videoDurationMs;
        this.fromPositionMs = fromPositionMs;
        this.requireCutting = requireCutting;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GarneRexArgs)) {
            return false;
        }
        final GarneRexArgs garneRexArgs = (GarneRexArgs)o;
        if (this.observeActiveAudioTrack != garneRexArgs.observeActiveAudioTrack) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastTrack, garneRexArgs.lastTrack)) {
            return false;
        }
        // Enum constants are singletons, so identity comparison is exact here.
        if (this.trackType != garneRexArgs.trackType) {
            return false;
        }
        if (this.minTrackDurationMs != garneRexArgs.minTrackDurationMs) {
            return false;
        }
        if (this.videoDurationMs != garneRexArgs.videoDurationMs) {
            return false;
        }
        if (this.fromPositionMs != garneRexArgs.fromPositionMs) {
            return false;
        }
        if (this.requireCutting != garneRexArgs.requireCutting) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int hashCode = Boolean.hashCode(this.observeActiveAudioTrack) * 31;
        final ThumbRange lastTrack = this.lastTrack;
        // A null lastTrack contributes 0, so it hashes without throwing; each step multiplies the
        // running value by 31 before the next field is folded in.
        final int hashCode2 = (hashCode + (lastTrack == null ? 0 : lastTrack.hashCode())) * 31;
        final int hashCode3 = (this.trackType.hashCode() + hashCode2) * 31;
        // Every field that equals compares takes part in the hash, so equal instances hash alike.
        final int minHash = HashUtils.hashLong(this.minTrackDurationMs, hashCode3, 31);
        final int videoHash = HashUtils.hashLong(this.videoDurationMs, minHash, 31);
        final int fromHash = HashUtils.hashLong(this.fromPositionMs, videoHash, 31);
        return Boolean.hashCode(this.requireCutting) + fromHash;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("GarneRexV2Args(observeActiveAudioTrack=");
        sb.append(this.observeActiveAudioTrack);
        sb.append(", lastTrack=");
        sb.append(this.lastTrack);
        sb.append(", trackType=");
        sb.append(this.trackType);
        sb.append(", minTrackDurationMs=");
        sb.append(this.minTrackDurationMs);
        sb.append(", videoDurationMs=");
        sb.append(this.videoDurationMs);
        sb.append(", fromPositionMs=");
        sb.append(this.fromPositionMs);
        sb.append(", requireCutting=");
        sb.append(this.requireCutting);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Booleans go out as 1 or 0 and trackType as its constant name, so renaming an enum
        // constant changes what is written and what a reader must accept.
        parcel.writeInt(this.observeActiveAudioTrack ? 1 : 0);
        // writeParcelable also accepts a null lastTrack.
        parcel.writeParcelable(this.lastTrack, n);
        parcel.writeString(this.trackType.name());
        parcel.writeLong(this.minTrackDurationMs);
        parcel.writeLong(this.videoDurationMs);
        parcel.writeLong(this.fromPositionMs);
        parcel.writeInt(this.requireCutting ? 1 : 0);
    }
}
