/*
 * Interface whose four default methods all yield zero. The plain methods return 0L, and the
 * suspend-style methods return a LongResult of 0 at once without suspending, so implementers
 * override only the methods they need.
 */
package app.task2;

import kotlin.coroutines.Continuation;
import app.ui.unit.LongResult;

public interface ValueSource {
   default long fetchDefault(long offset, int source) {
      return 0L;
   }

   default Object fetchDefaultSuspend(long first, long second, Continuation continuation) {
      return new LongResult(0L);
   }

   default long computeDefault(int source, long first, long second) {
      return 0L;
   }

   default Object computeDefaultSuspend(long value, Continuation continuation) {
      return new LongResult(0L);
   }
}
