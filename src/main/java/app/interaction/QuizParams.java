/*
 * Mutable quiz answer entry: a fixed id with editable text and selection and placeholder flags,
 * compared by value on all four fields.
 */
package app.interaction;

import app.common.view.AppUtils;
import hashing.HashUtils;

public final class QuizParams {
   public String text;
   public boolean isSelected;
   public boolean isPlaceholder;
   /**
    * Only id is fixed. equals and hashCode also read the mutable fields, so changing them changes
    * the hash, and an instance should not be changed while it sits in a hash-based collection.
    */
   public final long id;

   // Bit 4 of defaults forces isSelected to false, bit 8 clears isPlaceholder.
   public QuizParams(long id, String text, boolean isSelected, int defaults) {
      Ul.l.f(text, "text");
      boolean selected = (defaults & 4) != 0 ? false : isSelected;
      // No isPlaceholder argument exists, so every entry starts as a placeholder unless that bit
      // is set. defaults 0 keeps isSelected and sets isPlaceholder; defaults 12 makes both false.
      boolean placeholder = (defaults & 8) == 0;
      this.id = id;
      this.text = text;
      this.isSelected = selected;
      this.isPlaceholder = placeholder;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QuizParams)) {
         return false;
      } else {
         other = (QuizParams)other;
         if (this.id != ((QuizParams)other).id) {
            return false;
         } else if (!Ul.l.a(this.text, ((QuizParams)other).text)) {
            return false;
         } else if (this.isSelected != ((QuizParams)other).isSelected) {
            return false;
         } else {
            return this.isPlaceholder == ((QuizParams)other).isPlaceholder;
         }
      }
   }

   public int hashCode() {
      return Boolean.hashCode(this.isPlaceholder) + HashUtils.combineHashBoolean(AppUtils.combineHashString(Long.hashCode(this.id) * 31, 31, this.text), 31, this.isSelected);
   }

   public String toString() {
      long id = this.id;
      String text = this.text;
      boolean isSelected = this.isSelected;
      boolean isPlaceholder = this.isPlaceholder;
      StringBuilder builder = new StringBuilder();
      builder.append("QuizParams(id=");
      builder.append(id);
      builder.append(", text=");
      builder.append(text);
      builder.append(", isSelected=");
      builder.append(isSelected);
      builder.append(", isPlaceholder=");
      builder.append(isPlaceholder);
      builder.append(")");
      return builder.toString();
   }
}
