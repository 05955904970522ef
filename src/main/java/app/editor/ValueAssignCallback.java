/*
 * Callback that stores its incoming value into leftRef and then calls
 * EditorViewModel.applyEffectSelection with both refs. Instances that share the same ObjectRefs
 * therefore see each other's latest stored values.
 */
package app.editor;

import kotlin.jvm.internal.Ref.ObjectRef;
import app.dialog.OneShot;
import functions.Callback;
import java.util.List;
import kotlin.Unit;

public final class ValueAssignCallback implements Callback {
    public final int caseId;
    public final ObjectRef leftRef;
    public final ObjectRef rightRef;
    public final EditorViewModel viewModel;
    public final androidx.lifecycle.N_2 liveData;

    public ValueAssignCallback(ObjectRef leftRef, ObjectRef rightRef, EditorViewModel editorViewModel, androidx.lifecycle.N_2 liveData, int i) {
        this.caseId = i;
        this.leftRef = leftRef;
        this.rightRef = rightRef;
        this.viewModel = editorViewModel;
        this.liveData = liveData;
    }

    @Override // functions.Callback
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                // The value taken from the OneShot, not the wrapper itself, is what gets stored.
                Object takeValue = ((OneShot) obj).take();
                ObjectRef objectRef = this.leftRef;
                objectRef.element = takeValue;
                // rightRef goes first and leftRef second here, the reverse of the order in the
                // default case.
                EditorViewModel.applyEffectSelection(this.rightRef, objectRef, this.viewModel, this.liveData);
                return Unit.INSTANCE;
            default:
                // A non-List argument throws ClassCastException before leftRef is changed.
                List list = (List) obj;
                ObjectRef listRef = this.leftRef;
                listRef.element = list;
                EditorViewModel.applyEffectSelection(listRef, this.rightRef, this.viewModel, this.liveData);
                return Unit.INSTANCE;
        }
    }
}
