/*
 * FLV tag types, each with the numeric code that FlvTag.toByteBuffer writes as the first byte of
 * every tag.
 */
package app.flv;

import app.core2.CardBrandKt;

public enum FlvTagType {

   AUDIO(8),
   VIDEO(9),
   SCRIPT(18);

   private static final Ml.a_2 ENTRIES;
   private final int value;

   private FlvTagType(int value) {
      this.value = value;
   }

   public final int getValue() {
      return this.value;
   }

   static {
      FlvTagType[] args = values();
      ENTRIES = CardBrandKt.asEnumEntries(args);
   }

}
