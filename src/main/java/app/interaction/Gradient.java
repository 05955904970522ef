/*
 * Parcelable two-color background holding start and end color resource ids, which AppearancePager
 * resolves into a two-stop oval gradient. equals and hashCode both use the two ids.
 */
package app.interaction;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

public final class Gradient extends BackgroundType {
   public static final Parcelable.Creator<Gradient> CREATOR = new ParcelCreator(14);
   public final int startColorResId;
   public final int endColorResId;

   public Gradient(int startColorResId, int endColorResId) {
      this.startColorResId = startColorResId;
      this.endColorResId = endColorResId;
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Gradient)) {
         return false;
      } else {
         other = (Gradient)other;
         if (this.startColorResId != ((Gradient)other).startColorResId) {
            return false;
         } else {
            return this.endColorResId == ((Gradient)other).endColorResId;
         }
      }
   }

   public int hashCode() {
      // Equals 31 * start + end, so Gradient(1, 2) hashes to 33 and Gradient(2, 1) to 63.
      return Integer.hashCode(this.endColorResId) + Integer.hashCode(this.startColorResId) * 31;
   }

   public String toString() {
      int startColorResId = this.startColorResId;
      int endColorResId = this.endColorResId;
      StringBuilder builder = new StringBuilder();
      builder.append("Gradient(startColorResId=");
      builder.append(startColorResId);
      builder.append(", endColorResId=");
      builder.append(endColorResId);
      builder.append(")");
      return builder.toString();
   }

   public void writeToParcel(Parcel dest, int flags) {
      Ul.l.f(dest, "dest");
      // Start is written before end, so whatever reads a Gradient back must take the two ints in
      // this order.
      dest.writeInt(this.startColorResId);
      dest.writeInt(this.endColorResId);
   }
}
