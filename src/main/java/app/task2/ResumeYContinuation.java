/*
 * Continuation for MultiKindHolder.dispatchFling: invokeSuspend keeps the resumed value, sets the
 * label's sign bit and re-enters dispatchFling with two zero longs, passing itself as the
 * continuation.
 */
package app.task2;

import app.bridge4.MultiKindHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeYContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final MultiKindHolder owner;

   public ResumeYContinuation(MultiKindHolder owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.dispatchFling(0L, 0L, this);
   }
}
