/*
 * Sample-rate codes for bits 2 and 3 of the audio tag header byte; AudioTag maps 5500, 11025,
 * 22050 and 44100 Hz to codes 0 through 3.
 */
package app.flv;

import app.core2.CardBrandKt;

public enum AudioSampleRate {

   F_5500HZ(0),
   F_11025HZ(1),
   F_22050HZ(2),
   F_44100HZ(3);


   private static final Ml.a_2 ENTRIES;

   public static final AudioSampleRateCompanion Companion;
   private final int value;

   private AudioSampleRate(int value) {
      this.value = value;
   }

   public final int getValue() {
      return this.value;
   }

   static {
      AudioSampleRate[] args = values();
      ENTRIES = CardBrandKt.asEnumEntries(args);
      Companion = new AudioSampleRateCompanion();
   }

}
