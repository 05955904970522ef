package captions;

import android.view.View;

/**
 * Click on one of the three texts of CaptionsDeleteDialogFragment. Index 0 deletes all captions
 * (onCancel), 1 deletes those of the selected effect (onSave), 2 only closes the dialog. The
 * dialog closes after each of them; with no callback only the closing is done.
 */
public final class CaptionsDialogClickListener implements View.OnClickListener {
    public final CaptionsDeleteDialogFragment fragment;
    public final int index;

    public CaptionsDialogClickListener(CaptionsDeleteDialogFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        CaptionsDialogCallback callback = fragment.getCallback();
        if (callback != null) {
            if (index == 0) {
                callback.onCancel();
            } else if (index == 1) {
                callback.onSave();
            }
        }
        fragment.dismiss();
    }
}
