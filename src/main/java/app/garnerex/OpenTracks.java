/*
 * Parcelable action wrapping one non-null AudioContentCategory. Equality, hashing and the string
 * form all depend on that category alone. It writes only the category's own parcel form, which
 * TypedParcelCreator kind 1 reads back through AudioContentCategory.CREATOR.
 */
package app.garnerex;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.kotlin.Intrinsics;
import app.tracks.AudioContentCategory;

public final class OpenTracks extends ParcelableBase {
   public static final Parcelable.Creator<OpenTracks> CREATOR = new TypedParcelCreator(1);
   public final AudioContentCategory category;

   public OpenTracks(AudioContentCategory category) {
      // Null is rejected at construction, so hashCode and writeToParcel can dereference category
      // without checks.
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
      } else if (!(other instanceof OpenTracks)) {
         return false;
      } else {
         OpenTracks that = (OpenTracks)other;
         // Instances with equal categories are equal, which agrees with hashCode returning the
         // category's own hash.
         return Intrinsics.areEqual(this.category, that.category) ? true : false;
      }
   }

   @Override
   public final int hashCode() {
      return this.category.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("OpenTracks(category=");
      sb.append(this.category);
      sb.append(')');
      return sb.toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      Intrinsics.checkNotNullParameter(parcel, "dest");
      // Nothing else is written, so the parcel holds exactly the category's data, which is all
      // kind 1 reads.
      this.category.writeToParcel(parcel, i);
   }
}
