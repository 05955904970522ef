/*
 * Passes an edit Snapshot to the view model's applyEdit, together with a flag and a follow-up
 * action chosen by kind. Kinds 0, 2 and 4 pass true and return Unit. Kinds 1, 3 and any other kind
 * pass false and return Boolean.TRUE. Kinds 0 to 4 hand over an EditorActionSupplier of the same
 * kind, and the fallback hands over an ActionCallbackA that also receives the snapshot.
 */
package app.captions2;

import app.editor.effects.Snapshot;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EditorStateHandler implements Tl.k_2, functions.Callback {
    public final int kind;
    public final EditorV2ViewModel viewModel;

    public EditorStateHandler(EditorV2ViewModel editorV2ViewModel, int i) {
        this.kind = i;
        this.viewModel = editorV2ViewModel;
    }

    @Override
    public Object invoke(Object value) {
        return Tl.k_2.super.invoke(value);
    }

    @Override // Tl.k_2
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0:
                Snapshot it = (Snapshot) obj;
                // A null snapshot fails here with the Kotlin null-check exception, before
                // applyEdit is reached. The same check guards every kind.
                Intrinsics.checkNotNullParameter(it, "s");
                EditorV2ViewModel editorV2ViewModel = this.viewModel;
                // Supplier kind 0 switches the view state to ADD_STICKER.
                editorV2ViewModel.applyEdit(it, true, new EditorActionSupplier(editorV2ViewModel, 0));
                return Unit.INSTANCE;
            case 1:
                Snapshot it2 = (Snapshot) obj;
                Intrinsics.checkNotNullParameter(it2, "s");
                EditorV2ViewModel editorV2ViewModel2 = this.viewModel;
                editorV2ViewModel2.applyEdit(it2, false, new EditorActionSupplier(editorV2ViewModel2, 1));
                return Boolean.TRUE;
            case 2:
                Snapshot it3 = (Snapshot) obj;
                Intrinsics.checkNotNullParameter(it3, "s");
                EditorV2ViewModel editorV2ViewModel3 = this.viewModel;
                // Supplier kind 2 resets the view state.
                editorV2ViewModel3.applyEdit(it3, true, new EditorActionSupplier(editorV2ViewModel3, 2));
                return Unit.INSTANCE;
            case 3:
                Snapshot it4 = (Snapshot) obj;
                Intrinsics.checkNotNullParameter(it4, "s");
                EditorV2ViewModel editorV2ViewModel4 = this.viewModel;
                editorV2ViewModel4.applyEdit(it4, false, new EditorActionSupplier(editorV2ViewModel4, 3));
                return Boolean.TRUE;
            case 4:
                Snapshot it5 = (Snapshot) obj;
                Intrinsics.checkNotNullParameter(it5, "s");
                EditorV2ViewModel editorV2ViewModel5 = this.viewModel;
                // Supplier kind 4 goes to the supplier's default branch, which resets the view
                // state.
                editorV2ViewModel5.applyEdit(it5, true, new EditorActionSupplier(editorV2ViewModel5, 4));
                return Unit.INSTANCE;
            default:
                Snapshot it6 = (Snapshot) obj;
                Intrinsics.checkNotNullParameter(it6, "s");
                EditorV2ViewModel editorV2ViewModel6 = this.viewModel;
                // The fallback action is an ActionCallbackA that also receives the snapshot
                // itself, not just the view model.
                editorV2ViewModel6.applyEdit(it6, false, new ActionCallbackA(editorV2ViewModel6, it6, 2));
                return Boolean.TRUE;
        }
    }
}
