/*
 * Holds the resume point and resumed value for the owner's load call. On resume it calls load with
 * a null first argument and itself, and returns whatever load gives back without wrapping it.
 */
package selmenix;

import continuations.Continuation;

public final class SuspendThirdContinuation extends Continuation {
   public int label;
   public Object result;
   public final SelmeNixLoader owner;

   public SuspendThirdContinuation(SelmeNixLoader owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Flags the continuation as resumed before re-entering the suspend function.
      this.label |= Integer.MIN_VALUE;
      return this.owner.load(null, this);
   }
}
