/*
 * Holds one saved draft as an immutable value: a same-day index, a creation time in milliseconds,
 * a Preview, a directory, a duration and an optional parent Draft, so drafts can form a chain.
 * Copies made through copy$default keep the creation time and directory and swap only the other
 * fields. Equality and hashing cover all six fields, with the parent compared recursively, while
 * isSameCreation matches on the creation time alone. The parcel form writes the fields in
 * declaration order, with the parent nested behind a presence flag.
 */
package app.media2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hashing.HashUtils;
import parcel.ParcelableCreatorFactory;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class Draft implements Parcelable {

    /**
     * Rebuilds instances from a parcel, so whatever it reads must follow the exact order
     * writeToParcel writes.
     */
    public static final Creator<Draft> CREATOR = new ParcelableCreatorFactory(2);

    public final int sameDayIndex;

    public final long creationTimestampMs;

    @NonNull
    public final Preview preview;

    @NonNull
    public final File dir;

    public final long durationMs;

    @Nullable
    public final Draft parent;

    public Draft(int sameDayIndex, long creationTimestampMs, @NonNull Preview preview, @NonNull File dir, long durationMs, @Nullable Draft parent) {
        Intrinsics.checkNotNullParameter(preview, "preview");
        Intrinsics.checkNotNullParameter(dir, "dir");
        this.sameDayIndex = sameDayIndex;
        this.creationTimestampMs = creationTimestampMs;
        this.preview = preview;
        this.dir = dir;
        this.durationMs = durationMs;
        this.parent = parent;
    }

    /**
     * Each set bit in defaultMask keeps the source draft's value instead of the argument: 1 for
     * sameDayIndex, 4 for preview, 16 for durationMs and 32 for parent. creationTimestampMs and
     * dir always come from the source. Example: mask 36 (4+32) with sameDayIndex 2 and durationMs
     * 5000 gives index 2 and duration 5000, with the source's preview and parent.
     */
    public static Draft copy$default(
            Draft draft,
            int sameDayIndex,
            Preview preview,
            long durationMs,
            Draft parent,
            int defaultMask
    ) {

        int newSameDayIndex = (defaultMask & 1) != 0 ? draft.sameDayIndex : sameDayIndex;
        long creationTimestamp = draft.creationTimestampMs;
        Preview newPreview = (defaultMask & 4) != 0 ? draft.preview : preview;
        File dir = draft.dir;
        long newDurationMs = (defaultMask & 16) != 0 ? draft.durationMs : durationMs;
        Draft newParent = (defaultMask & 32) != 0 ? draft.parent : parent;

        Intrinsics.checkNotNullParameter(newPreview, "preview");
        Intrinsics.checkNotNullParameter(dir, "dir");

        return new Draft(
                newSameDayIndex,
                creationTimestamp,
                newPreview,
                dir,
                newDurationMs,
                newParent
        );
    }

    /**
     * Copies keep the creation time, so a draft and any copy of it always match here, even when
     * their index, preview, duration or parent differ.
     */
    public final boolean isSameCreation(@NonNull Draft other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return this.creationTimestampMs == other.creationTimestampMs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof Draft)) return false;

        Draft draft = (Draft) other;

        if (this.sameDayIndex != draft.sameDayIndex) return false;
        if (this.creationTimestampMs != draft.creationTimestampMs) return false;
        if (!Intrinsics.areEqual(this.preview, draft.preview)) return false;
        if (!Intrinsics.areEqual(this.dir, draft.dir)) return false;
        if (this.durationMs != draft.durationMs) return false;

        return Intrinsics.areEqual(this.parent, draft.parent);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order equals checks them, multiplying by 31 between steps. A
        // null parent adds 0, which agrees with equals treating two null parents as equal.
        int result = Integer.hashCode(this.sameDayIndex) * 31;
        result = HashUtils.hashLong(this.creationTimestampMs, result, 31);
        result = (this.preview.hashCode() + result) * 31;
        result = (this.dir.hashCode() + result) * 31;
        result = HashUtils.hashLong(this.durationMs, result, 31);
        return result + (this.parent == null ? 0 : this.parent.hashCode());
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Draft(sameDayIndex=");
        sb.append(sameDayIndex);
        sb.append(", creationTimestampMs=");
        sb.append(creationTimestampMs);
        sb.append(", preview=");
        sb.append(preview);
        sb.append(", dir=");
        sb.append(dir);
        sb.append(", durationMs=");
        sb.append(durationMs);
        sb.append(", parent=");
        sb.append(parent);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(sameDayIndex);
        dest.writeLong(creationTimestampMs);
        // The preview is written inline rather than through writeParcelable, so no class name
        // comes before its fields.
        preview.writeToParcel(dest, flags);
        dest.writeSerializable(dir);
        dest.writeLong(durationMs);
        // A 0 or 1 flag comes before the parent. The parent then writes its own fields and flag,
        // so a chain of n drafts nests n levels deep.
        if (parent == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            parent.writeToParcel(dest, flags);
        }
    }
}
