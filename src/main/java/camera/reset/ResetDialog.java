package camera.reset;

import android.app.Dialog;
import android.content.Context;

/** The window of the camera reset dialog: cancelling it (back, or a touch outside) runs the fragment's onCancel. */
final class ResetDialog extends Dialog {

    private final CameraResetDialog fragment;

    ResetDialog(CameraResetDialog fragment, Context context, int theme) {
        super(context, theme);
        this.fragment = fragment;
    }

    @Override
    public void cancel() {
        fragment.getOnCancel().invoke();
        super.cancel();
    }
}
