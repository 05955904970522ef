/*
 * Stateless Parcelable action shared through INSTANCE. It is parcelled as a single int, which
 * TypedParcelCreator kind 0 reads and drops before returning INSTANCE.
 */
package app.garnerex;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.kotlin.Intrinsics;

public final class EmptyCategory extends ParcelableBase {
   public static final EmptyCategory INSTANCE = new EmptyCategory();
   public static final Parcelable.Creator<EmptyCategory> CREATOR = new TypedParcelCreator(0);

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      Intrinsics.checkNotNullParameter(parcel, "dest");
      // The written value is never inspected on read; only its presence keeps the parcel aligned.
      parcel.writeInt(1);
   }
}
