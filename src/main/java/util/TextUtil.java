package util;

/**
 * Small text joins.
 */
public final class TextUtil {
   private TextUtil() {
   }

   /** The prefix followed by the number. */
   public static String concat(int value, String prefix) {
      return prefix + value;
   }
}
