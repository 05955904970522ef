/*
 * Stores the suspended state of SelmeNixLoader.fetchFirst. label marks the resume point,
 * savedState keeps a loader across a suspension, and result holds the value delivered on resume.
 * invokeSuspend re-enters fetchFirst with this object and wraps any finished value in
 * CoroutineResult.
 */
package selmenix;

import continuations.Continuation;

import core.CoroutineResult;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendFirstContinuation extends Continuation {
   public int label;
   public SelmeNixLoader savedState;
   public Object result;
   public final SelmeNixLoader owner;

   public SuspendFirstContinuation(SelmeNixLoader owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Flags the continuation as resumed before re-entering the suspend function.
      this.label |= Integer.MIN_VALUE;
      value = SelmeNixLoader.fetchFirst(this.owner, this);
      return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new CoroutineResult(value);
   }
}
