/*
 * Parcelable action carrying two non-null AudioContentCategory values, a category and a
 * soundstripeTag. equals, hashCode and toString all cover both values. writeToParcel writes them
 * back to back with no header or length. TypedParcelCreator kind 2 rebuilds an instance by reading
 * two categories in that same order, so the write order is part of the format.
 */
package app.garnerex;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.kotlin.Intrinsics;
import app.tracks.AudioContentCategory;

public final class OpenTracksByCategory extends ParcelableBase {
   public static final Parcelable.Creator<OpenTracksByCategory> CREATOR = new TypedParcelCreator(2);
   public final AudioContentCategory category;
   public final AudioContentCategory soundstripeTag;

   public OpenTracksByCategory(AudioContentCategory category, AudioContentCategory soundstripeTag) {
      Intrinsics.checkNotNullParameter(category, "category");
      // Both values are checked at construction, so the later methods never meet a null field.
      Intrinsics.checkNotNullParameter(soundstripeTag, "soundstripeTag");
      this.category = category;
      this.soundstripeTag = soundstripeTag;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OpenTracksByCategory)) {
         return false;
      } else {
         OpenTracksByCategory that = (OpenTracksByCategory)other;
         // Checks category first and returns false early, so soundstripeTag is compared only when
         // the categories already match.
         if (!Intrinsics.areEqual(this.category, that.category)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.soundstripeTag, that.soundstripeTag) ? true : false;
         }
      }
   }

   @Override
   public final int hashCode() {
      int categoryHash = this.category.hashCode();
      // Combines the two hashes with multiplier 31 and wraps on overflow; for example a category
      // hash of 3 and a tag hash of 7 give 7 + 3 × 31 = 100.
      return this.soundstripeTag.hashCode() + categoryHash * 31;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("OpenTracksByCategory(category=");
      sb.append(this.category);
      sb.append(", soundstripeTag=");
      sb.append(this.soundstripeTag);
      sb.append(')');
      return sb.toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      Intrinsics.checkNotNullParameter(parcel, "dest");
      // Category must be written before soundstripeTag, because kind 2 assigns the first category
      // read to category; swapping them would exchange the fields on read.
      this.category.writeToParcel(parcel, i);
      this.soundstripeTag.writeToParcel(parcel, i);
   }
}
