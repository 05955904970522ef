/*
 * Maps a mime type string to its audio codec id, reversing AudioCodecId.toMimeType for its four
 * supported types; any other string, including one that differs only in case, throws IOException.
 */
package app.flv;

import java.io.IOException;

public final class CodecIdMapper {

   public static AudioCodecId fromMimeType(String mimetype) throws IOException {
      switch (mimetype) {
         case "audio/raw" : return AudioCodecId.PCM;
         case "audio/g711-alaw" : return AudioCodecId.G711_ALAW;
         case "audio/g711-mlaw" : return AudioCodecId.G711_MLAW;
         case "audio/mp4a-latm" : return AudioCodecId.AAC;
         default : {
            throw new IOException("MimeType is not supported: " + mimetype);
         }
      }
   }


}
