/*
 * Observes one-shot events for the preview screen and acts on their content. Kind 0 shows a string
 * as a snackbar on the container; any other kind treats the content as a ClippingEvent and shows a
 * confirm dialog, runs a next action or closes the screen. A null event or null content is
 * ignored.
 */
package app.captions2;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;

import dialog.AlertDialogKt;
import app.editor4.ClippingEvent;
import app.editor4.DialogState;
import app.editor4.DismissState;
import app.editor4.NextState;
import app.dialog.OneShot;
import app.core3.ConfirmDialogResources;
import app.account.ui.DialogHelper;
import errors.IllegalResultException;
import kotlin.jvm.functions.Function0;
import animation.UiUtils;

public final class PreviewLiveDataObserver implements Observer<Object> {
    public final int kind;
    public final VideoPreviewV2Fragment host;

    public PreviewLiveDataObserver(VideoPreviewV2Fragment videoPreviewV2Fragment, int i) {
        this.kind = i;
        this.host = videoPreviewV2Fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        VideoPreviewV2Fragment videoPreviewV2Fragment = this.host;
        switch (this.kind) {
            case 0: {
                OneShot ev = (OneShot) obj;
                if (ev == null) {
                    return;
                }
                // Content is cast to String, so a payload of another type throws
                // ClassCastException.
                String message = (String) ev.take();
                if (message != null) {
                    View timeline = videoPreviewV2Fragment.getBinding().container;
                    UiUtils.makeSnackbar(timeline, message);
                    return;
                }
                return;
            }
            default: {
                OneShot ev = (OneShot) obj;
                if (ev == null) {
                    return;
                }
                ClippingEvent event = (ClippingEvent) ev.take();
                if (event != null) {
                    // DialogState is checked first, then NextState; NextState runs onActionNext
                    // right away with no dialog.
                    if (event instanceof DialogState) {
                        DialogState action = (DialogState) event;
                        ConfirmDialogResources alertType = action.alertType;
                        Function0 positiveBlock = action.positiveBlock;
                        Function0 negativeBlock = action.negativeBlock;
                        String message = "show confirmation dialog = " + alertType;
                        Log.d("VEV2PreviewFragment", message);
                        AlertDialogKt dialogs = videoPreviewV2Fragment.getViewModel().analytics;
                        // The fragment's A0 result is held only through a WeakReference when
                        // passed to showConfirmDialog.
                        WeakReference weakReference = new WeakReference(videoPreviewV2Fragment.A0());
                        FragmentManager fragmentManager = videoPreviewV2Fragment.getChildFragmentManager();
                        DialogHelper.showConfirmDialog(dialogs, weakReference, fragmentManager, alertType, positiveBlock, negativeBlock, null, 72);
                    } else if (event instanceof NextState) {
                        ((NextState) event).onActionNext.invoke();
                    } else {
                        // Anything left must equal DismissState.INSTANCE, which closes the screen;
                        // any other event throws IllegalResultException instead of being dropped.
                        if (!event.equals(DismissState.INSTANCE)) {
                            throw new IllegalResultException(0);
                        }
                        videoPreviewV2Fragment.onCloseClicked();
                    }
                    return;
                }
                return;
            }
        }
    }
}
