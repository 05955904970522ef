/*
 * Audio codec identifiers with their numeric codes. AudioTag shifts the code into the top four
 * bits of its header byte, and MetadataTag records it as audiocodecid. Codes 9, 12 and 13 have no
 * constant.
 */
package app.flv;

import app.core2.CardBrandKt;

import java.io.IOException;

public enum AudioCodecId {

   PCM(0),
   ADPCM(1),
   MP3(2),
   PCM_LE(3),
   NELLYMOSER_16KHZ(4),
   NELLYMOSER_8KHZ(5),
   NELLYMOSER(6),
   G711_ALAW(7),
   G711_MLAW(8),
   AAC(10),
   SPEEX(11),
   MP3_8K(14),
   DEVICE_SPECIFIC(15);


   private static final Ml.a_2 ENTRIES;

   public static final CodecIdMapper Companion;
   private final int value;

   private AudioCodecId(int value) {
      this.value = value;
   }

   public final int getValue() {
      return this.value;
   }

   /**
    * Only PCM, AAC, G711_ALAW and G711_MLAW have a mime type, and these map back through
    * CodecIdMapper.fromMimeType; every other codec throws IOException.
    */
   public final String toMimeType() throws IOException {
      switch (this) {
         case PCM : return "audio/raw";
         case AAC : return "audio/mp4a-latm";
         case G711_ALAW : return "audio/g711-alaw";
         case G711_MLAW : return "audio/g711-mlaw";
         default: {
            throw new IOException("MimeType is not supported: " + this);
         }
      }
   }

   public static Ml.a_2 getEntries() {
      return ENTRIES;
   }

   static {
      AudioCodecId[] args = values();
      ENTRIES = CardBrandKt.asEnumEntries(args);
      Companion = new CodecIdMapper();
   }

}
