/*
 * AAC packet types; AudioTag writes the chosen value as the second header byte of an AAC audio
 * tag.
 */
package app.flv;

import app.core2.CardBrandKt;

public enum AacPacketType {

   SEQUENCE_HEADER(0), RAW(1);


   private static final Ml.a_2 ENTRIES;
   private final int value;
   private AacPacketType(int value) {
      this.value = value;
   }

   public final  int getValue() {
      return this.value;
   }

   static {
      AacPacketType[] args = values();
      ENTRIES = CardBrandKt.asEnumEntries(args);
   }

}
