/*
 * Packs int pairs into a long, rounds packed offsets into that layout, and changes the activity
 * window only on API 30 and above.
 */
package app.core2;

import android.os.Build;

import androidx.activity.ComponentActivity;

public abstract class WindowCompatUtil {
   // Packs two ints into one long, the first in the high 32 bits
   public static final long packIntPair(int high, int low) {
      // Masking low stops sign extension: high 1 and low -1 pack to 0x00000001FFFFFFFF.
      return low & 4294967295L | (long)high << 32;
   }

   public static final long roundPackedOffset(long offset) {
      return (long)Math.round(c1.c_2.d(offset)) << 32 | Math.round(c1.c_2.e(offset)) & 4294967295L;
   }

   public static final void configureEdgeToEdge(ComponentActivity activity) {
      if (Build.VERSION.SDK_INT < 30) {
         return;
      }

      DraftsJsonMapper.setFullscreen(activity.getWindow(), false);
   }
}
