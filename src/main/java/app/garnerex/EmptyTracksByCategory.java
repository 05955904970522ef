/*
 * Stateless Parcelable action shared through INSTANCE. It writes one int, which TypedParcelCreator
 * kind 3 reads and discards before returning INSTANCE, so reading never builds a new object.
 */
package app.garnerex;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.kotlin.Intrinsics;

public final class EmptyTracksByCategory extends ParcelableBase {
   public static final EmptyTracksByCategory INSTANCE = new EmptyTracksByCategory();
   public static final Parcelable.Creator<EmptyTracksByCategory> CREATOR = new TypedParcelCreator(3);

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      Intrinsics.checkNotNullParameter(parcel, "dest");
      // Dropping this write would make the reader consume the next object's first int.
      parcel.writeInt(1);
   }
}
