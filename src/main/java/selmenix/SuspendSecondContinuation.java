/*
 * Stores the resume point, a saved loader and the resumed value for SelmeNixLoader.fetchSecond.
 * Each resume re-runs fetchSecond with this object, passes the suspended marker through unchanged,
 * and wraps any finished value in CoroutineResult.
 */
package selmenix;

import continuations.Continuation;

import core.CoroutineResult;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendSecondContinuation extends Continuation {
   public int label;
   public SelmeNixLoader savedState;
   public Object result;
   public final SelmeNixLoader owner;

   public SuspendSecondContinuation(SelmeNixLoader owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Flags the continuation as resumed before re-entering the suspend function.
      this.label |= Integer.MIN_VALUE;
      value = SelmeNixLoader.fetchSecond(this.owner, this);
      return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new CoroutineResult(value);
   }
}
