/*
 * Continuation for ConnectionNode.fetchDefaultSuspend: invokeSuspend stores the resumed value,
 * sets the label's sign bit and calls that method again with zero longs, while two longs and a
 * source node hold saved state.
 */
package app.task2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeB0Continuation extends ContinuationImpl {
   public long firstLong;
   public long secondLong;
   public int label;
   public ConnectionNode source;
   public Object result;
   public final ConnectionNode owner;

   public ResumeB0Continuation(ConnectionNode owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchDefaultSuspend(0L, 0L, this);
   }
}
