package app.sheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the editor's bottom sheets: a bottom sheet dialog fragment whose content view is
 * inflated from the given layout.
 */
public abstract class BaseBottomSheetDialog extends BottomSheetDialogFragment {
    public BaseBottomSheetDialog(int layoutRes) {
        super(layoutRes);
    }
}
