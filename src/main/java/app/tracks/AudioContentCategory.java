/*
 * Immutable value describing one library category: ids, type, title, optional icon, image and
 * background, and the others flag. It is compared and hashed over all eight fields and flattened
 * into a Parcel for Android IPC. The constructor rejects null internalId, type and title, and the
 * other three reference fields may be null. equals and hashCode cover the same fields, so equal
 * instances always hash alike.
 */
package app.tracks;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import parcel.ParcelCreator;

import hashing.HashUtils;

public final class AudioContentCategory implements Parcelable {
    /**
     * Android finds this static field by name when rebuilding instances from a parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<AudioContentCategory> CREATOR = new ParcelCreator(6);
    public final Integer backgroundResId;
    public final String imageUrl;
    public final Integer iconResId;
    public final String internalId;
    public final boolean others;
    /**
     * Filled from the constructor's id argument, so callers pass it as id.
     */
    public final int remoteId;
    public final String title;
    public final LibraryCategory type;

    public AudioContentCategory(
            String internalId,
            LibraryCategory type,
            int id,
            Integer imageResId,
            String title,
            String imageUrl,
            Integer backgroundResId,
            boolean others) {
        Intrinsics.checkNotNullParameter(internalId, "internalId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        this.internalId = internalId;
        this.type = type;
        this.remoteId = id;
        this.iconResId = imageResId;
        this.title = title;
        this.imageUrl = imageUrl;
        this.backgroundResId = backgroundResId;
        this.others = others;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object audioContentCategory) {
        if (this == audioContentCategory) return true;
        if (!(audioContentCategory instanceof AudioContentCategory)) return false;
        AudioContentCategory other = (AudioContentCategory) audioContentCategory;
        if (!Intrinsics.areEqual(this.internalId, other.internalId)) return false;
        if (this.type != other.type) return false;
        if (this.remoteId != other.remoteId) return false;
        if (!Intrinsics.areEqual(this.iconResId, other.iconResId)) return false;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (!Intrinsics.areEqual(this.imageUrl, other.imageUrl)) return false;
        if (!Intrinsics.areEqual(this.backgroundResId, other.backgroundResId))
            return false;
        return this.others == other.others;
    }

    @Override
    public final int hashCode() {
        // The hash is a 31-multiplier chain in equals order, seeded with (internalId hash * 31 +
        // type hash) * 31 before remoteId is folded in. For example, hashes 2 and 5 give (5 + 62)
        // * 31 = 2077.
        int remoteIdHash =
                HashUtils.addIntHash(this.remoteId, (this.type.hashCode() + (this.internalId.hashCode() * 31)) * 31, 31);
        Integer iconResId = this.iconResId;
        // A null iconResId, imageUrl or backgroundResId each adds 0, so the optional fields never
        // make hashCode throw.
        int titleHash = AppUtils.combineHashString((remoteIdHash + (iconResId == null ? 0 : iconResId.hashCode())) * 31, 31, this.title);
        String imageUrl = this.imageUrl;
        int imageUrlHash = (titleHash + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        Integer backgroundResId = this.backgroundResId;
        // others is added last, with no further multiply, and ends the chain.
        return Boolean.hashCode(this.others)
                + ((imageUrlHash + (backgroundResId != null ? backgroundResId.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AudioContentCategory(internalId=");
        sb.append(this.internalId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", remoteId=");
        sb.append(this.remoteId);
        sb.append(", iconResId=");
        sb.append(this.iconResId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", backgroundResId=");
        sb.append(this.backgroundResId);
        sb.append(", others=");
        sb.append(this.others);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Values are written in a fixed order, and any reader must consume them in exactly this
        // order or every later field shifts.
        parcel.writeString(this.internalId);
        // type is stored as its name() string rather than an ordinal, so renaming a constant
        // changes what gets written.
        parcel.writeString(this.type.name());
        parcel.writeInt(this.remoteId);
        Integer iconResId = this.iconResId;
        // For a nullable Integer, a lone 0 marks null; otherwise writeFlaggedInt receives the flag
        // 1 together with the value, letting a reader tell the two cases apart.
        if (iconResId == null) {
            parcel.writeInt(0);
        } else {
            AppUtils.writeFlaggedInt(parcel, 1, iconResId);
        }
        parcel.writeString(this.title);
        parcel.writeString(this.imageUrl);
        Integer backgroundResId = this.backgroundResId;
        if (backgroundResId == null) {
            parcel.writeInt(0);
        } else {
            AppUtils.writeFlaggedInt(parcel, 1, backgroundResId);
        }
        // The boolean travels as an int, 1 for true and 0 for false.
        parcel.writeInt(this.others ? 1 : 0);
    }
}
