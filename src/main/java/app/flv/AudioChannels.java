/*
 * Channel codes for the audio tag header byte, where the value fills bit 0: 0 for mono and 1 for
 * stereo.
 */
package app.flv;

import app.core2.CardBrandKt;

public enum AudioChannels {

   MONO(0),
   STEREO(1);


   private static final Ml.a_2 ENTRIES;

   public static final AudioChannelsCompanion Companion;
   private final int value;
   private AudioChannels(int value) {
      this.value = value;
   }

   public final int getValue() {
      return this.value;
   }

   static {
      AudioChannels[] args = values();
      ENTRIES = CardBrandKt.asEnumEntries(args);
      Companion = new AudioChannelsCompanion();
   }

}
