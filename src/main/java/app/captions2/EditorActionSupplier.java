/*
 * A zero-argument action on the editor view model that always returns Unit. Kinds 0, 1 and 3
 * switch the view state to ADD_STICKER with true, and kind 2 and any higher kind reset the view
 * state.
 */
package app.captions2;

import kotlin.Unit;

public final class EditorActionSupplier implements Tl.a_2 {
    public final int kind;
    public final EditorV2ViewModel viewModel;

    public EditorActionSupplier(EditorV2ViewModel editorV2ViewModel, int i) {
        this.kind = i;
        this.viewModel = editorV2ViewModel;
    }

    @Override // Tl.a_2
    public final Object d() {
        switch (this.kind) {
            case 0:
                this.viewModel.setViewState(EditorMode.ADD_STICKER, true);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.setViewState(EditorMode.ADD_STICKER, true);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.resetViewState();
                return Unit.INSTANCE;
            case 3:
                this.viewModel.setViewState(EditorMode.ADD_STICKER, true);
                return Unit.INSTANCE;
            // Kind 4, which EditorStateHandler passes, falls here and resets like kind 2.
            default:
                this.viewModel.resetViewState();
                return Unit.INSTANCE;
        }
    }
}
