/*
 * Runs one editor action against the view model when invoked, selected by the kind given at
 * construction. Kind 0 returns a size computed from the track state, kinds 1, 3 and the default
 * switch to a fixed editor mode, and kinds 2, 4, 5 and 6 reset the view state.
 */
package app.captions2;

import com.fenriro.sdk.ve.data.EditorAspectSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditorTask implements Function0 {

    public final EditorV2ViewModel instance;
    public final int kind;

    public EditorTask(EditorV2ViewModel editorv2viewmodel, int i) {
        this.kind = i;
        this.instance = editorv2viewmodel;
    }

    @Override
    public final Object invoke() {
        // Kinds 2, 4, 5 and 6 all do the same reset, and any kind above 6 opens caption editing.
        switch (this.kind) {
            case 0:
                EditorV2ViewModel viewModel = this.instance;
                // The size is computed for the configured preset size at a fixed 9:16 aspect
                // ratio.
                return viewModel.trackState.getSize(viewModel.resourceProvider.config.getPresetSize(), EditorAspectSettings._9_16.INSTANCE.getAspectRatio());
            case 1:
                AddDraw ondraw = AddDraw.INSTANCE;
                // Passes true as the second argument, as do the other branches in this class that
                // set a view state.
                this.instance.setViewState(ondraw, true);
                return Unit.INSTANCE;
            case 2:
                this.instance.resetViewState();
                return Unit.INSTANCE;
            case 3:
                EditorMode editorMode = EditorMode.EDIT_PIXELATION;
                this.instance.setViewState(editorMode, true);
                return Unit.INSTANCE;
            case 4:
                this.instance.resetViewState();
                return Unit.INSTANCE;
            case 5:
                this.instance.resetViewState();
                return Unit.INSTANCE;
            case 6:
                this.instance.resetViewState();
                return Unit.INSTANCE;
            default:
                EditorMode editorMode2 = EditorMode.EDIT_CAPTIONS;
                this.instance.setViewState(editorMode2, true);
                return Unit.INSTANCE;
        }
    }
}
