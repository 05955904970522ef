/*
 * Holds shared empty arrays and binary searches over the first size elements of an int or long
 * array sorted in ascending order. Each search returns the index of a match or the bitwise
 * complement of the insertion point.
 */
package app.util;

import app.common.kotlin.Intrinsics;

public abstract class ArraysKt {
   public static final int[] EMPTY_INTS = new int[0];
   public static final long[] EMPTY_LONGS = new long[0];
   public static final Object[] EMPTY_OBJECTS = new Object[0];

   public static final int binarySearchInts(int size, int value, int[] array) {
      Intrinsics.checkNotNullParameter(array, "array");
      int high = size - 1;
      int low = 0;

      while(low <= high) {
         // Addition binds before >>>, so this computes (low + high) >>> 1; the unsigned shift
         // keeps the midpoint correct even when the sum overflows int.
         int mid = low + high >>> 1;
         int midValue = array[mid];
         if(midValue < value) {
            low = mid + 1;
            continue;
         }

         if(midValue <= value) {
            return mid;
         }

         high = mid - 1;
      }

      // Not found: ~low equals -(insertion point + 1), which is always negative. Example:
      // searching for 5 in [1, 3, 7] ends with low 2 and returns -3.
      return ~low;
   }

   /**
    * Same search as binarySearchInts; only the first size entries are searched, and when values
    * repeat, any matching index may be returned.
    */
   public static final int binarySearchLongs(long[] array, int size, long value) {
      Intrinsics.checkNotNullParameter(array, "array");
      int high = size - 1;
      int low = 0;

      while(low <= high) {
         int mid = low + high >>> 1;
         long midValue = array[mid];
         if(midValue < value) {
            low = mid + 1;
            continue;
         }

         if(midValue <= value) {
            return mid;
         }

         high = mid - 1;
      }

      return ~low;
   }

   public static final void throwIllegalArgument(String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      throw new IllegalArgumentException(message);
   }
}
