/*
 * Continuation for MultiKindHolder.dispatchPreFling: invokeSuspend keeps the resumed value, sets
 * the label's sign bit and re-enters dispatchPreFling with a zero long, passing itself as the
 * continuation.
 */
package app.task2;

import app.bridge4.MultiKindHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeZContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final MultiKindHolder owner;

   public ResumeZContinuation(MultiKindHolder owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.dispatchPreFling(0L, this);
   }
}
