/*
 * Puts the editor back into a consistent state after a dialog closes, each kind restoring a
 * different part. Kind 0 returns to draw mode with editing off and timeline touch on; kind 1
 * resyncs the draw sheet's undo, redo and value controls; kind 2 returns to draw mode and wipes
 * the pipette and drawing; the template path animates the surface before dismissing.
 */
package app.captions2;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.Stack;

import app.binding.layouts.EditorBinding;
import app.dialog.BaseFragment;
import app.core4.ComponentHost;
import template.editor.TemplateEditorFragment2;

/**
 * One dismiss listener serves several dialogs, and kind picks the branch. For kinds 0 to 2, target
 * must be an EditorV2Fragment. For any other kind it must be a TemplateEditorFragment2, or the cast
 * throws.
 */
public final class EditorDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final BaseFragment target;

    public EditorDismissListener(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.target = baseFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0: {
                EditorV2Fragment fragment = (EditorV2Fragment) this.target;
                dialogInterface.dismiss();
                // editorHelper is null-checked before each use, so a missing helper skips these
                // steps, but the timeline controls are still restored and the range observer removed.
                ComponentHost componentHost = fragment.editorHelper;
                if (componentHost != null) {
                    componentHost.showDrawMode();
                }
                ComponentHost editorHelper = fragment.editorHelper;
                if (editorHelper != null) {
                    editorHelper.setEditing(false);
                }
                fragment.getBinding().timelineBoardContainer.setTouchEnabled(true);
                fragment.getViewModel().loadingLiveData.j(fragment.rangeObserver);
                return;
            }
            case 1: {
                EditorV2Fragment fragment = (EditorV2Fragment) this.target;
                dialogInterface.dismiss();
                DrawBottomSheet drawSheet = fragment.findDrawSheet();
                if (drawSheet != null) {
                    // Undo is enabled when the undo stack holds entries and redo when the redo
                    // list does: two undo entries and no redo give (true, false). Skipped when no
                    // draw sheet is found.
                    drawSheet.setRedoUndoEnabled(!((Stack) fragment.getBinding().drawView.g.undoStack).isEmpty(), !((ArrayList) fragment.getBinding().drawView.g.redoItems).isEmpty());
                    drawSheet.setValuesEnabled(true);
                }
                ComponentHost componentHost = fragment.editorHelper;
                if (componentHost != null) {
                    // Without editorHelper the sheet is still updated but the drawing view state
                    // is left as it was.
                    componentHost.setDrawingViewState(true, true);
                    return;
                }
                return;
            }
            case 2: {
                EditorV2Fragment fragment = (EditorV2Fragment) this.target;
                dialogInterface.dismiss();
                ComponentHost componentHost = fragment.editorHelper;
                if (componentHost != null) {
                    componentHost.showDrawMode();
                    // primary is cast to EditorBinding, so the helper must hold one; hiding the
                    // pipette and clearing the canvas happen only when the helper exists.
                    EditorBinding editorBinding = (EditorBinding) componentHost.primary;
                    editorBinding.pipetteView.setShown(false);
                    editorBinding.drawView.clear();
                    componentHost.setDrawingViewState(false, false);
                    return;
                }
                return;
            }
            default: {
                TemplateEditorFragment2 templateEditorFragment = (TemplateEditorFragment2) this.target;
                // The surface animation starts before dismiss, the reverse of the dismiss-first
                // order in the other kinds.
                templateEditorFragment.animateSurface(false);
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
