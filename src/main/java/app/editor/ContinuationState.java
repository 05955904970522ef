/*
 * Holds the suspended state of EditorEventHandler.handleRecords: the step reached, in label, a
 * saved flow, and the value the call resumes with.
 */
package app.editor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import flow.MutableStateFlow;

public final class ContinuationState extends ContinuationImpl {
    public MutableStateFlow flow;
    public Object result;
    public int label;
    public final EditorEventHandler owner;

    public ContinuationState(EditorEventHandler editorEventHandler, Continuation continuation) {
        super(continuation);
        this.owner = editorEventHandler;
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set while its lower bits keep the step reached; handleRecords
        // is then re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleRecords(null, this);
    }
}
