/*
 * Parcelable single-color background holding one color resource id, which AppearancePager uses as
 * a solid oval fill. Two Solids are equal when their ids match.
 */
package app.interaction;

import app.common.view.AppUtils;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

public final class Solid extends BackgroundType {
   public static final Parcelable.Creator<Solid> CREATOR = new ParcelCreator(15);
   public final int colorResId;

   public Solid(int colorResId) {
      this.colorResId = colorResId;
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof Solid) ? false : this.colorResId == ((Solid)other).colorResId;
      }
   }

   public int hashCode() {
      // The hash is the id itself, matching equals on that one field.
      return Integer.hashCode(this.colorResId);
   }

   public String toString() {
      return AppUtils.concatWithInt("Solid(colorResId=", this.colorResId, ")");
   }

   public void writeToParcel(Parcel dest, int flags) {
      Ul.l.f(dest, "dest");
      // Only the id is written, as a single int.
      dest.writeInt(this.colorResId);
   }
}
