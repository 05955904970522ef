/*
 * Parcelable action naming one audio category, with equality and hash taken from the category
 * alone. The view model's openCategory sends OpenTracks rather than this class.
 */
package app.garnerex;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.kotlin.Intrinsics;
import app.result.ParcelCreator;
import app.tracks.AudioContentCategory;

public final class OpenCategory extends ParcelableBase {
    public static final Parcelable.Creator<OpenCategory> CREATOR = new ParcelCreator(28);
    public final AudioContentCategory category;

    public OpenCategory(AudioContentCategory category) {
        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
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
        if (!(other instanceof OpenCategory)) {
            return false;
        }
        // Equality depends only on the category, so two instances for equal categories count as
        // the same action.
        return Intrinsics.areEqual(this.category, ((OpenCategory) other).category);
    }

    @Override
    public final int hashCode() {
        return this.category.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenCategory(category=" + this.category + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The category writes its own fields inline, with no class name and no null marker, so a
        // reader must rebuild the category directly.
        this.category.writeToParcel(dest, flags);
    }
}
