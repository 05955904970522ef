/*
 * Observes one-shot editor events for the timeline effects screen, with the branch chosen by a
 * fixed integer code. Code 0 turns an OverlayState into a snackbar message. The other code runs
 * when the user tries to leave. It compares the current effects with the saved ones and either
 * pops the screen at once or asks for confirmation, reusing EditorActionInvoker code 1 as the
 * confirm action. Both branches ignore a null event or a null payload.
 */
package app.clipping.effects;

import collections.CollectionUtils;
import Fl.ListHolder;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import animation.UiUtils;

import app.account.ui.DialogHelper;
import app.common.kotlin.Intrinsics;
import app.dialog.OneShot;
import app.editor.effects.ConfirmDialogType;
import app.editor.effects.DefaultVariant;
import app.editor.effects.EmptyVariant;
import app.editor.effects.OverlayState;

import dialog.AlertDialogKt;

import kn.ZipResult;
import kn.Zipper;

import te.Logger;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import app.R;

public final class EffectsObserver implements Observer {
    public final int opcode;

    public final TimelineEditorFragment editor;

    public EffectsObserver(TimelineEditorFragment timelineEditorFragment, int i) {
        this.opcode = i;
        this.editor = timelineEditorFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.opcode;
        TimelineEditorFragment timelineEditorFragment = this.editor;
        switch (i) {
            case 0:
                OneShot oneShot = (OneShot) obj;
                if (oneShot != null) {
                    Object payload = oneShot.take();
                    if (payload != null) {
                        String string;
                        OverlayState overlayState = (OverlayState) payload;
                        Logger logger = TimelineEditorFragment.LOG;
                        if (overlayState.equals(EmptyVariant.INSTANCE)) {
                            timelineEditorFragment.getViewModel().timeFormat.getClass();
                            // The minimum duration is formatted in seconds: 100 ms divided by
                            // 1000.0f gives 0.1f as the format argument.
                            string = timelineEditorFragment.getString(R.string.export_min_duration, 100L / 1000.0f);
                        } else if (overlayState.equals(DefaultVariant.INSTANCE)) {
                            string = timelineEditorFragment.getString(R.string.export_error_general);
                        } else {
                            // Any other state maps to an empty string, which still goes to the
                            // snackbar.
                            string = "";
                        }
                        Intrinsics.checkNotNull(string);
                        UiUtils.makeSnackbar(timelineEditorFragment.getBinding().coordinatorLayout, string);
                    }
                }
                return;
            default:
                OneShot oneShot2 = (OneShot) obj;
                if (oneShot2 != null) {
                    Object payload2 = oneShot2.take();
                    if (payload2 != null) {
                        ((Boolean) payload2).booleanValue();
                        Logger logger2 = TimelineEditorFragment.LOG;
                        TimelineEditorViewModel viewModel = timelineEditorFragment.getViewModel();
                        List currentEffects = viewModel.getEffects();
                        // Lists of different sizes skip the walk and go straight to the dialog.
                        // Equal sizes let the two iterators run out together.
                        if (currentEffects.size() == ((List) viewModel.savedEffects).size()) {
                            ZipResult zipped = Zipper.zip(CollectionUtils.toHolder((Iterable) currentEffects), CollectionUtils.toHolder((Iterable) viewModel.savedEffects));
                            Iterator it = ((Iterable) ((ListHolder) zipped.first).items).iterator();
                            Iterator it2 = ((Iterable) ((ListHolder) zipped.second).items).iterator();
                            // Close without asking when every effect is still the same instance.
                            while (true) {
                                // Running off the end means every pair matched, including two
                                // empty lists. For example, [a, b] against [a, b] pops the screen,
                                // while [a, b] against [a, c] breaks at the second pair.
                                if (!it.hasNext() || !it2.hasNext()) {
                                    timelineEditorFragment.getParentFragmentManager().popBackStack();
                                    return;
                                } else if (it.next() != it2.next()) {
                                    break;
                                }
                            }
                        }
                        AlertDialogKt dialogResources = timelineEditorFragment.getViewModel().dialogResources;
                        WeakReference weakReference = new WeakReference(timelineEditorFragment.requireActivity());
                        FragmentManager fragmentManager = timelineEditorFragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                        // Every detected difference ends here with the RESET_EFFECTS confirmation.
                        // Confirming runs EditorActionInvoker code 1, which starts the view-model
                        // coroutine and pops the screen.
                        DialogHelper.showDialog(dialogResources, weakReference, fragmentManager, ConfirmDialogType.RESET_EFFECTS, new EditorActionInvoker(timelineEditorFragment, 1), null, null, 104);
                    }
                }
                return;
        }
    }
}
