/*
 * Immutable record of a track: a UUID id, title, content Uri, total duration, source type,
 * optional subtitle and a fromMs to toMs span. It is compared and hashed over all eight fields and
 * flattened into a Parcel. Only subtitle may be null; the constructor checks id, title, uri and
 * source, and the long fields need no check. writeToParcel fixes the order a reader has to follow.
 */
package app.tracks;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import parcel.ParcelCreator;

import hashing.HashUtils;

import java.util.UUID;

public final class DurationTrackData implements Parcelable {
    /**
     * Android finds this field by name when rebuilding instances from a parcel.
     */
    public static final Parcelable.Creator<DurationTrackData> CREATOR = new ParcelCreator(22);
    public final UUID id;
    public final long durationMs;
    public final long fromMs;
    public final long toMs;
    public final String subtitle;
    public final String title;
    public final Uri uri;
    public final SourceType source;

    public DurationTrackData(
            UUID id,
            String title,
            Uri uri,
            long durationMs,
            SourceType source,
            String subtitle,
            long fromMs,
            long toMs) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(source, "source");
        this.id = id;
        this.title = title;
        this.uri = uri;
        this.durationMs = durationMs;
        this.source = source;
        this.subtitle = subtitle;
        this.fromMs = fromMs;
        this.toMs = toMs;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object durationTrackData) {
        if (this == durationTrackData) return true;
        if (!(durationTrackData instanceof DurationTrackData)) return false;
        DurationTrackData other = (DurationTrackData) durationTrackData;
        // UUID equality compares both 64-bit halves, so ids match only when their full values
        // match.
        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (!Intrinsics.areEqual(this.uri, other.uri)) return false;
        if (this.durationMs != other.durationMs) return false;
        if (this.source != other.source) return false;
        if (!Intrinsics.areEqual(this.subtitle, other.subtitle)) return false;
        if (this.fromMs != other.fromMs) return false;
        return this.toMs == other.toMs;
    }

    @Override
    public final int hashCode() {
        // Seeded with id's hash times 31, then title, uri and durationMs are folded in through the
        // helper calls, in equals order.
        int titleHash = AppUtils.combineHashString(this.id.hashCode() * 31, 31, this.title);
        int uriHash = AppUtils.addObjectHash(this.uri, titleHash, 31);
        int durationHash = HashUtils.addLongHash(this.durationMs, uriHash, 31);
        // source's hash is added to the running value and the sum is multiplied by 31. For
        // example, a running value of 10 and a source hash of 3 give 403.
        int sourceHash = (this.source.hashCode() + durationHash) * 31;
        String subtitle = this.subtitle;
        // A null subtitle adds 0; it is the only nullable field in the chain.
        int subtitleHash = (sourceHash + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        int fromHash = HashUtils.addLongHash(this.fromMs, subtitleHash, 31);
        // toMs ends the chain through Long.hashCode, which folds the high and low 32 bits together
        // with XOR.
        return Long.hashCode(this.toMs) + fromHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DurationTrackData(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", uri=");
        sb.append(this.uri);
        sb.append(", durationMs=");
        sb.append(this.durationMs);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", fromMs=");
        sb.append(this.fromMs);
        sb.append(", toMs=");
        sb.append(this.toMs);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The UUID travels through Java serialization, unlike the other fields, which use typed
        // writes.
        parcel.writeSerializable(this.id);
        parcel.writeString(this.title);
        parcel.writeParcelable(this.uri, flags);
        parcel.writeLong(this.durationMs);
        // source is stored by its constant name.
        parcel.writeString(this.source.name());
        parcel.writeString(this.subtitle);
        parcel.writeLong(this.fromMs);
        parcel.writeLong(this.toMs);
    }
}
