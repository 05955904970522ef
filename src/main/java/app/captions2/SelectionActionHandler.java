/*
 * After a history snapshot is replayed, reapplies volume for a position fixed at construction,
 * with the stored keepSelection flag, and then reloads effects. The snapshot is only null-checked
 * and never read. Both branches do the same work and differ only in what they return: kind 0
 * returns Unit, and any other kind returns true.
 */
package app.captions2;

import kotlin.Unit;
import functions.Callback;
import app.common.kotlin.Intrinsics;
import app.editor.effects.Snapshot;

public final class SelectionActionHandler implements Callback {

    public final EditorV2ViewModel viewModel;
    public final boolean keepSelection;

    public final int position;
    public final int kind;
    public SelectionActionHandler(EditorV2ViewModel viewModel, int position, boolean keepSelection, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.position = position;
        this.keepSelection = keepSelection;
    }

    @Override
    public final Object invoke(Object p) {
        int kind = this.kind;
        Snapshot snapshot = (Snapshot) p;

        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(snapshot, "it");
                // The stored int is boxed to Integer for handleVolume.
                Integer selectedIndex = position;

                viewModel.handleVolume(selectedIndex, keepSelection);
                viewModel.reloadEffects();
                return Unit.INSTANCE;

            default:
                Intrinsics.checkNotNullParameter(snapshot, "it");
                Integer index = position;
                viewModel.handleVolume(index, keepSelection);
                viewModel.reloadEffects();

                return true;

        }
    }
}
