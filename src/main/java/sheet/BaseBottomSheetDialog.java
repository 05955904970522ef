package sheet;

import android.app.Dialog;
import android.os.Bundle;

/**
 * Base of the music-editing bottom sheets: the editor's sheet base, whose dialog is a
 * {@link SheetDialog} in the fragment's theme. Without a layout the subclass inflates its own view.
 */
public abstract class BaseBottomSheetDialog extends app.sheet.BaseBottomSheetDialog {

    public BaseBottomSheetDialog() {
        super(0);
    }

    public BaseBottomSheetDialog(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new SheetDialog(requireContext(), getTheme());
    }
}
