/*
 * Sample-size codes for bit 1 of the audio tag header byte: 0 for 8-bit and 1 for 16-bit, chosen
 * by AudioTag from the config's byte format.
 */
package app.flv;

import app.core2.CardBrandKt;

public enum AudioSampleSize {

   S_8BITS(0),
   S_16BITS(1);


   private static final Ml.a_2 ENTRIES;

   public static final AudioSampleSizeCompanion Companion;
   private final int value;

   private AudioSampleSize(int value) {
      this.value = value;
   }

   public final int getValue() {
      return this.value;
   }

   static {
      AudioSampleSize[] args = values();
      ENTRIES = CardBrandKt.asEnumEntries(args);
      Companion = new AudioSampleSizeCompanion();
   }

}
