package dialogs;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A bottom sheet dialog (material BottomSheetDialog) with the given theme, under the name the
 * music browser's sheet dialog extends.
 */
public class ThemedDialog extends BottomSheetDialog {
    public ThemedDialog(Context context, int theme) {
        super(context, theme);
    }
}
