package app.submit;

import kotlin.coroutines.CoroutineContext;

/** Submits a form's values; its submits run in coroutineContext. */
public final class SubmitHandler {
    public final CoroutineContext coroutineContext;

    public SubmitHandler(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }
}
