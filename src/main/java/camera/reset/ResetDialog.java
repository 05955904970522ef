package camera.reset;

import android.app.Dialog;
import android.content.Context;

import app.dialog.DialogInfoAlertFragment;

import dialog.AlertDialogFragment;

/**
 * The window of a dialog fragment: cancelling it (back, or a touch outside) runs the fragment's
 * cancel callback first. kind 0: the camera reset dialog (onCancel); 2: the info alert
 * (negativeAction); 3: the editor alert (dismissAction).
 */
public final class ResetDialog extends Dialog {

    private final Object fragment;
    private final int kind;

    ResetDialog(CameraResetDialog fragment, Context context, int theme) {
        this(fragment, context, theme, 0);
    }

    public ResetDialog(Object fragment, Context context, int theme, int kind) {
        super(context, theme);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void cancel() {
        switch (kind) {
            case 2:
                ((DialogInfoAlertFragment) fragment).getNegativeAction().invoke();
                break;
            case 3:
                ((AlertDialogFragment) fragment).dismissAction.invoke();
                break;
            default:
                ((CameraResetDialog) fragment).getOnCancel().invoke();
                break;
        }
        super.cancel();
    }
}
