/*
 * Continuation for a suspending emit call on SessionConfig. On resumption it stores the result,
 * sets the sign bit of label, and calls owner.emit again with a null value and itself.
 */
package app.garnerex;

import app.common.continuation.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SessionConfig owner;

   public SuspendContinuation(SessionConfig owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
