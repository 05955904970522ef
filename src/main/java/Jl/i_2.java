package Jl;

import kotlin.coroutines.CoroutineContext;

/** CoroutineContext: the elements a coroutine runs with; J joins another context to this one. */
public interface i_2 extends CoroutineContext {
    default CoroutineContext J(CoroutineContext context) {
        return plus(context);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(this, context);
    }
}
