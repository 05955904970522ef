package utils;

import java.util.List;

/**
 * Small list and text helpers.
 */
public final class Extensions {
   private Extensions() {
   }

   /** The element at the given place counted from the end (1 is the last), or null. */
   public static Object elementAt(int fromEnd, List list) {
      int index = list.size() - fromEnd;
      return index >= 0 && index < list.size() ? list.get(index) : null;
   }

   /** Appends the value and the closing character and returns the text. */
   public static String appendAndClose(StringBuilder builder, long value, char close) {
      builder.append(value);
      builder.append(close);
      return builder.toString();
   }
}
