/*
 * Value object for one appearance preset: a BackgroundType fill plus three color ints.
 * StateSupplier builds the presets, AppearancePager lists them, and InteractionCallback kind 0
 * hands the chosen one to the editor. It is Parcelable, and equals, hashCode and toString all
 * cover the four fields.
 */
package app.interaction;

import hashing.HashUtils;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

public final class InteractionAppearanceParams implements Parcelable {
   public static final Parcelable.Creator<InteractionAppearanceParams> CREATOR = new ParcelCreator(16);
   /**
    * hashCode calls this field's hashCode directly, so it must not be null.
    */
   public final BackgroundType bgType;
   public final int hintTextColor;
   public final int textColor;
   public final int answerBgColor;

   public InteractionAppearanceParams(BackgroundType bgType, int hintTextColor, int textColor, int answerBgColor) {
      Ul.l.f(bgType, "bgType");
      this.bgType = bgType;
      this.hintTextColor = hintTextColor;
      this.textColor = textColor;
      this.answerBgColor = answerBgColor;
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InteractionAppearanceParams)) {
         return false;
      } else {
         other = (InteractionAppearanceParams)other;
         if (!Ul.l.a(this.bgType, ((InteractionAppearanceParams)other).bgType)) {
            return false;
         } else if (this.hintTextColor != ((InteractionAppearanceParams)other).hintTextColor) {
            return false;
         } else if (this.textColor != ((InteractionAppearanceParams)other).textColor) {
            return false;
         } else {
            return this.answerBgColor == ((InteractionAppearanceParams)other).answerBgColor;
         }
      }
   }

   public int hashCode() {
      // Folds the four fields together with multiplier 31 through HashUtils, starting from bgType,
      // so it covers exactly the fields equals compares.
      return this.answerBgColor + HashUtils.combineHashInt(this.textColor, HashUtils.combineHashInt(this.hintTextColor, this.bgType.hashCode() * 31, 31), 31);
   }

   public String toString() {
      BackgroundType bgType = this.bgType;
      int hintTextColor = this.hintTextColor;
      int textColor = this.textColor;
      int answerBgColor = this.answerBgColor;
      StringBuilder builder = new StringBuilder();
      builder.append("InteractionOnVideoAppearanceParams(bgType=");
      builder.append(bgType);
      builder.append(", hintTextColor=");
      builder.append(hintTextColor);
      builder.append(", textColor=");
      builder.append(textColor);
      builder.append(", answerBgColor=");
      builder.append(answerBgColor);
      builder.append(")");
      return builder.toString();
   }

   public void writeToParcel(Parcel dest, int flags) {
      Ul.l.f(dest, "dest");
      // bgType goes first as a nested Parcelable, which records its class so either subtype can be
      // restored. The three ints follow in field order and must be read back in that order.
      dest.writeParcelable(this.bgType, flags);
      dest.writeInt(this.hintTextColor);
      dest.writeInt(this.textColor);
      dest.writeInt(this.answerBgColor);
   }
}
