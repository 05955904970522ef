package app.dialog;

import androidx.fragment.app.DialogFragment;

/** A dialog fragment whose content is inflated from the given layout. */
public abstract class BaseDialogFragment extends DialogFragment {

    public BaseDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
