/*
 * Resumes a suspended EditorSession.execute call: each resume stores the incoming result, flags
 * the label, and re-enters execute with this object as its continuation, wrapping any value that
 * did not suspend in a CoroutineResult.
 */
package app.session2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.common.lang.CoroutineResult;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final EditorSession session;

    public ContinuationWrapper(EditorSession editorSession, Continuation continuation) {
        super(continuation);
        this.session = editorSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows Kotlin's resume convention, marking this object as one
        // being resumed.
        this.label |= Integer.MIN_VALUE;
        EditorSession editorSession = this.session;
        Object obj2 = EditorSession.execute(editorSession, null, null, this);
        return obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : new CoroutineResult(obj2);
    }
}
