/*
 * Continuation for ConnectionNode.computeDefaultSuspend: invokeSuspend stores the resumed value,
 * sets the label's sign bit and calls that method again with a zero long; longArg and source hold
 * saved state.
 */
package app.task2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeQ0Continuation extends ContinuationImpl {
   public long longArg;
   public int label;
   public ConnectionNode source;
   public Object result;
   public final ConnectionNode owner;

   public ResumeQ0Continuation(ConnectionNode owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.computeDefaultSuspend(0L, this);
   }
}
