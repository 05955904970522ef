/*
 * Continuation for EditorViewModel.saveEffects that keeps its label, last result and a working
 * list between suspensions.
 */
package app.editor;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EditorSaveContinuation extends ContinuationImpl {
    public ArrayList resultList;
    public int label;
    public Object result;
    public final EditorViewModel viewModel;

    public EditorSaveContinuation(EditorViewModel editorViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = editorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters saveEffects with null for the first two arguments and this
        // continuation as the last.
        return EditorViewModel.saveEffects(this.viewModel, null, null, this);
    }
}
